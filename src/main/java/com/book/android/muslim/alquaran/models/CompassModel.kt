/*
 * Holds two Int values, which listCompass fills with paired drawable resource ids.
 */
package com.book.android.muslim.alquaran.models

data class CompassModel(
    val compass: Int,
    val compassK: Int,
)
