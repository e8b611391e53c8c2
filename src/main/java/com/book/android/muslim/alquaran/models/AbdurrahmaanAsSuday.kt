/*
 * Holds an Int d and a String n, bound to JSON keys of the same names.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbdurrahmaanAsSuday(
    @Json(name = "d")
    var d: Int,
    @Json(name = "n")
    var n: String
)
