/*
 * Reads and writes AbdurrashidSufi as a JSON object with keys "d" and "n". Each name is matched by
 * index against a fixed option set, and its value is read by an Int or String adapter that Moshi
 * supplies when the adapter is built. Unknown keys are skipped, and missing or null fields throw.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbdurrashidSufiJsonAdapter(moshi: Moshi) : JsonAdapter<AbdurrashidSufi>() {
    /**
     * The index in this list drives the when branches below: 0 is d and 1 is n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "n")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "d")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "n")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("AbdurrashidSufi")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AbdurrashidSufi {
        reader.beginObject()
        var d: Int? = null
        var n: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result means an unrecognised key, so both the name and its value are
                    // skipped to keep the reader positioned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    d = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("d", "d", reader)
                }
                1 -> {
                    n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
                }
            }
        }
        reader.endObject()
        // d and n stay null until their keys are read, so any key absent from the input throws
        // missingProperty here.
        return AbdurrashidSufi(
            d = d ?: throw Util.missingProperty("d", "d", reader),
            n = n ?: throw Util.missingProperty("n", "n", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbdurrashidSufi?) {
        // Writing null throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        intAdapter.toJson(writer, value_.d)
        writer.name("n")
        stringAdapter.toJson(writer, value_.n)
        writer.endObject()
    }
}
