/*
 * Holds six non-null lists, each bound to the JSON key named in its @Json annotation; no property
 * has a default, so every key must appear when parsing.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up SurahDurationSoundJsonAdapter by class name instead of
 * reflecting over the properties.
 */
@JsonClass(generateAdapter = true)
data class SurahDurationSound(
    @Json(name = "abdul_basit_murattal")
    var abdulBasitMurattal: List<AbdulBasitMurattal>,
    @Json(name = "abdul_muhsin_alqasim")
    var abdulMuhsinAlqasim: List<AbdulMuhsinAlqasim>,
    @Json(name = "abdulbaset_mujawwad")
    var abdulbasetMujawwad: List<AbdulbasetMujawwad>,
    @Json(name = "abdurrahmaan_as-sudays")
    var abdurrahmaanAsSudays: List<AbdurrahmaanAsSuday>,
    @Json(name = "abdurrashid_sufi")
    var abdurrashidSufi: List<AbdurrashidSufi>,
    @Json(name = "nasser_bin_ali_alqatami")
    var nasserBinAliAlqatami: List<NasserBinAliAlqatami>
)
