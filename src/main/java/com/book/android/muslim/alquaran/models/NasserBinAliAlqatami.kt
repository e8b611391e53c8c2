/*
 * Holds a required integer d and string n that Moshi reads from JSON.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NasserBinAliAlqatami(
    @Json(name = "d")
    var d: Int,

    @Json(name = "n")
    var n: String
)
