/*
 * Converts SurahDurationSound to and from a JSON object with six keys, routing each key's value
 * through a list adapter fetched from the Moshi instance at construction. fromJson matches each
 * incoming key against a prebuilt options table, hands the value to the matching list adapter and
 * skips keys it does not know. A null value fails as soon as it is read, but a missing key fails
 * only after the whole object has been consumed. toJson writes all six keys in one fixed order and
 * refuses a null root value.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SurahDurationSoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurahDurationSound>() {

    /**
     * selectName returns the position of a name in this table, so the when branches 0 to 5 in
     * fromJson depend on this exact order; adding or reordering a name means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abdul_basit_murattal",
            "abdul_muhsin_alqasim", "abdulbaset_mujawwad", "abdurrahmaan_as-sudays",
            "abdurrashid_sufi", "nasser_bin_ali_alqatami")

    /**
     * Each list adapter is resolved once per adapter instance rather than per call; emptySet()
     * requests the adapter with no qualifier annotations.
     */
    private val listOfAbdulBasitMurattalAdapter:
            JsonAdapter<List<AbdulBasitMurattal>> =
            moshi.adapter<List<AbdulBasitMurattal>>(Types.newParameterizedType(List::class.java,
            AbdulBasitMurattal::class.java), emptySet(), "abdulBasitMurattal")

    private val listOfAbdulMuhsinAlqasimAdapter:
            JsonAdapter<List<AbdulMuhsinAlqasim>> =
            moshi.adapter<List<AbdulMuhsinAlqasim>>(Types.newParameterizedType(List::class.java,
            AbdulMuhsinAlqasim::class.java), emptySet(), "abdulMuhsinAlqasim")

    private val listOfAbdulbasetMujawwadAdapter:
            JsonAdapter<List<AbdulbasetMujawwad>> =
            moshi.adapter<List<AbdulbasetMujawwad>>(Types.newParameterizedType(List::class.java,
            AbdulbasetMujawwad::class.java), emptySet(), "abdulbasetMujawwad")

    private val listOfAbdurrahmaanAsSudayAdapter:
            JsonAdapter<List<AbdurrahmaanAsSuday>> =
            moshi.adapter<List<AbdurrahmaanAsSuday>>(Types.newParameterizedType(List::class.java,
            AbdurrahmaanAsSuday::class.java), emptySet(), "abdurrahmaanAsSudays")

    private val listOfAbdurrashidSufiAdapter:
            JsonAdapter<List<AbdurrashidSufi>> =
            moshi.adapter<List<AbdurrashidSufi>>(Types.newParameterizedType(List::class.java,
            AbdurrashidSufi::class.java), emptySet(), "abdurrashidSufi")

    private val listOfNasserBinAliAlqatamiAdapter:
            JsonAdapter<List<NasserBinAliAlqatami>> =
            moshi.adapter<List<NasserBinAliAlqatami>>(Types.newParameterizedType(List::class.java,
            NasserBinAliAlqatami::class.java), emptySet(), "nasserBinAliAlqatami")

    /**
     * The text is always GeneratedJsonAdapter(SurahDurationSound), 20 + 1 + 18 + 1 = 40
     * characters, so the capacity of 40 fits it exactly.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SurahDurationSound").append(')')
    }

    /**
     * The reader must be positioned at the start of an object. Each local starts as null so that a
     * null after the loop means the key never appeared; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SurahDurationSound {
        reader.beginObject()
        var abdulBasitMurattal: List<AbdulBasitMurattal>? = null
        var abdulMuhsinAlqasim: List<AbdulMuhsinAlqasim>? = null
        var abdulbasetMujawwad: List<AbdulbasetMujawwad>? = null
        var abdurrahmaanAsSudays: List<AbdurrahmaanAsSuday>? = null
        var abdurrashidSufi: List<AbdurrashidSufi>? = null
        var nasserBinAliAlqatami: List<NasserBinAliAlqatami>? = null
        while (reader.hasNext()) {
            // When no name matches, selectName returns -1 and leaves the name unconsumed, which is
            // why the -1 branch must skip both the name and its value.
            when (reader.selectName(options)) {
                // A JSON null for this key makes the list adapter return null, which throws
                // immediately because the property cannot hold null.
                0 -> abdulBasitMurattal = listOfAbdulBasitMurattalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abdulBasitMurattal",
                        "abdul_basit_murattal", reader)

                1 -> abdulMuhsinAlqasim = listOfAbdulMuhsinAlqasimAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abdulMuhsinAlqasim",
                        "abdul_muhsin_alqasim", reader)

                2 -> abdulbasetMujawwad = listOfAbdulbasetMujawwadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abdulbasetMujawwad",
                        "abdulbaset_mujawwad", reader)

                3 -> abdurrahmaanAsSudays = listOfAbdurrahmaanAsSudayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abdurrahmaanAsSudays",
                        "abdurrahmaan_as-sudays", reader)

                4 -> abdurrashidSufi = listOfAbdurrashidSufiAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abdurrashidSufi",
                        "abdurrashid_sufi", reader)

                5 -> nasserBinAliAlqatami = listOfNasserBinAliAlqatamiAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nasserBinAliAlqatami",
                        "nasser_bin_ali_alqatami", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested arrays or objects,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in declaration order, so the first missing one is the one
        // reported; for example, input holding every key except abdurrashid_sufi parses fully and
        // then fails here naming abdurrashidSufi.
        return SurahDurationSound(
            abdulBasitMurattal = abdulBasitMurattal ?: throw
            Util.missingProperty("abdulBasitMurattal",
                "abdul_basit_murattal", reader),
            abdulMuhsinAlqasim = abdulMuhsinAlqasim ?: throw
            Util.missingProperty("abdulMuhsinAlqasim",
                "abdul_muhsin_alqasim", reader),
            abdulbasetMujawwad = abdulbasetMujawwad ?: throw
            Util.missingProperty("abdulbasetMujawwad",
                "abdulbaset_mujawwad", reader),
            abdurrahmaanAsSudays = abdurrahmaanAsSudays ?: throw
            Util.missingProperty("abdurrahmaanAsSudays",
                "abdurrahmaan_as-sudays", reader),
            abdurrashidSufi = abdurrashidSufi ?: throw
            Util.missingProperty("abdurrashidSufi",
                "abdurrashid_sufi", reader),
            nasserBinAliAlqatami = nasserBinAliAlqatami ?: throw
            Util.missingProperty("nasserBinAliAlqatami",
                "nasser_bin_ali_alqatami", reader)
        )
    }

    /**
     * The output key order is fixed regardless of the order the keys had when the object was read.
     */
    override fun toJson(writer: JsonWriter, value: SurahDurationSound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must come before its value; each list adapter then writes the array for
        // that name.
        writer.beginObject()
        writer.name("abdul_basit_murattal")
        listOfAbdulBasitMurattalAdapter.toJson(writer, value.abdulBasitMurattal)
        writer.name("abdul_muhsin_alqasim")
        listOfAbdulMuhsinAlqasimAdapter.toJson(writer, value.abdulMuhsinAlqasim)
        writer.name("abdulbaset_mujawwad")
        listOfAbdulbasetMujawwadAdapter.toJson(writer, value.abdulbasetMujawwad)
        writer.name("abdurrahmaan_as-sudays")
        listOfAbdurrahmaanAsSudayAdapter.toJson(writer, value.abdurrahmaanAsSudays)
        writer.name("abdurrashid_sufi")
        listOfAbdurrashidSufiAdapter.toJson(writer, value.abdurrashidSufi)
        writer.name("nasser_bin_ali_alqatami")
        listOfNasserBinAliAlqatamiAdapter.toJson(writer, value.nasserBinAliAlqatami)
        writer.endObject()
    }
}
