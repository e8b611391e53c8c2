/*
 * Converts NasserBinAliAlqatami to and from a JSON object with keys d and n, passing each value to
 * Moshi's Int and String adapters. fromJson walks the keys once into local nullables, skips
 * unknown keys, and builds the object only after endObject, so both keys must be present. toJson
 * writes d and then n, and throws on a null value instead of writing JSON null.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NasserBinAliAlqatamiJsonAdapter(moshi: Moshi) : JsonAdapter<NasserBinAliAlqatami>() {

    /**
     * selectName returns these indexes, 0 for d and 1 for n, and the when branches below rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "n")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "d")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "n")

    override fun toString(): String {
        return "GeneratedJsonAdapter(NasserBinAliAlqatami)"
    }

    override fun fromJson(reader: JsonReader): NasserBinAliAlqatami {
        return reader.run {
            var d: Int? = null
            var n: String? = null

            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null throws here, separately from the missing-key error
                    // raised when the object is built.
                    0 -> d = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("d", "d", this)
                    1 -> n = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("n", "n", this)
                    -1 -> {
                        // Unknown name, skip it
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            NasserBinAliAlqatami(
                d = d ?: throw Util.missingProperty("d", "d", this),
                n = n ?: throw Util.missingProperty("n", "n", this)
            )
        }
    }

    override fun toJson(writer: JsonWriter, alqatami: NasserBinAliAlqatami?) {
        // Null input throws; a nullSafe wrapper is needed to write null.
        if (alqatami == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("d")
            intAdapter.toJson(this, alqatami.d)

            name("n")
            stringAdapter.toJson(this, alqatami.n)

            endObject()
        }
    }
}
