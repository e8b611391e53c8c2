/*
 * Checks that the JSON models read the server's shapes with the same Moshi setup the app uses: the
 * surah list, a surah's ayahs, the per-reciter duration table and its required duration field.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonModelsTest {
    // the Moshi that SingletonComponentImpl hands to Retrofit
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun surahList() {
        val json = """{"code":200,"status":"OK","data":[
            {"number":1,"name":"سورة الفاتحة","englishName":"Al-Faatiha","englishNameTranslation":"The Opening","numberOfAyahs":7,"revelationType":"Meccan"},
            {"number":2,"name":"سورة البقرة","englishName":"Al-Baqara","englishNameTranslation":"The Cow","numberOfAyahs":286,"revelationType":"Medinan"}]}"""
        // The data array keeps its order, so index 1 is the second surah.
        val surahs = moshi.adapter(SurahModel::class.java).fromJson(json)!!
        assertEquals(200, surahs.code)
        assertEquals(listOf("Al-Faatiha", "Al-Baqara"), surahs.data.map { it.englishName })
        assertEquals(286, surahs.data[1].numberOfAyahs)
    }

    @Test
    fun surahDetails() {
        val json = """{"result":[{"id":1,"sura":1,"aya":1,"arabic_text":"بِسْمِ اللَّهِ","translation":"In the Name of Allah","language":"english_hilali_khan"}]}"""
        val ayah = moshi.adapter(SurahDetailsModelResponse::class.java).fromJson(json)!!.result.single()
        assertEquals("بِسْمِ اللَّهِ", ayah.arabicText)
        assertEquals("In the Name of Allah", ayah.translation)
        // A key absent from the JSON leaves footnotes null instead of failing the read.
        assertNull(ayah.footnotes)
    }

    @Test
    fun reciterDurationsGoThroughTheCommittedAdapters() {
        val reciters = listOf("abdul_basit_murattal", "abdul_muhsin_alqasim", "abdulbaset_mujawwad",
            "abdurrahmaan_as-sudays", "abdurrashid_sufi", "nasser_bin_ali_alqatami")
        // The reciter at index i gets durations 40+i and 900+i, so abdul_basit_murattal (0) reads
        // 40 and nasser_bin_ali_alqatami (5) reads 905; the extra x key must not fail the read.
        val json = reciters.withIndex().joinToString(",", "{", "}") { (i, key) ->
            """"$key":[{"d":${40 + i},"n":"001"},{"d":${900 + i},"n":"002","x":true}]"""
        }
        val adapter = moshi.adapter(SurahDurationSound::class.java)
        // Moshi wraps the returned adapter in nullSafe, so that suffix is cut before comparing;
        // the name shows a class-specific adapter handles the type, not the reflective one from
        // KotlinJsonAdapterFactory.
        assertEquals("GeneratedJsonAdapter(SurahDurationSound)", adapter.toString().removeSuffix(".nullSafe()"))
        val durations = adapter.fromJson(json)!!
        assertEquals(40, durations.abdulBasitMurattal[0].d)
        assertEquals("002", durations.abdulBasitMurattal[1].n)
        assertEquals(905, durations.nasserBinAliAlqatami[1].d)
        assertEquals(903, durations.abdurrahmaanAsSudays[1].d)
    }

    @Test(expected = JsonDataException::class)
    fun aReciterEntryWithoutItsDurationIsRefused() {
        // An entry without d lacks a value the model requires, which the adapter reports as
        // JsonDataException.
        moshi.adapter(AbdulBasitMurattal::class.java).fromJson("""{"n":"001"}""")
    }
}
