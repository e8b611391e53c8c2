/*
 * Converts AbdulMuhsinAlqasim to and from a JSON object with keys d and n, in the form Moshi's
 * generated adapters take. fromJson reads the object once, matches each key against a prebuilt
 * options table, and hands value parsing to the Int and String adapters obtained from the Moshi
 * instance. toJson always writes d first and n second.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbdulMuhsinAlqasimJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbdulMuhsinAlqasim>() {
    /**
     * selectName returns the index in this table: 0 for d, 1 for n, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "n")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "d")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "n")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AbdulMuhsinAlqasim").append(')')
    }

    override fun fromJson(reader: JsonReader): AbdulMuhsinAlqasim {
        var d: Int? = null
        var n: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    d = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, with a different error from a key
                    // that never appears.
                    if (d == null) {
                        throw Util.unexpectedNull("d", "d", reader)
                    }
                }

                1 -> {
                    n = stringAdapter.fromJson(reader)
                    if (n == null) {
                        throw Util.unexpectedNull("n", "n", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next key, so
                    // unknown keys are ignored rather than treated as errors.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null and throws missingProperty. For
        // example, {"n":"x"} fails on d.
        return AbdulMuhsinAlqasim(
            d = d ?: throw Util.missingProperty("d", "d", reader),
            n = n ?: throw Util.missingProperty("n", "n", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AbdulMuhsinAlqasim?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        intAdapter.toJson(writer, value.d)
        writer.name("n")
        stringAdapter.toJson(writer, value.n)
        writer.endObject()
    }
}
