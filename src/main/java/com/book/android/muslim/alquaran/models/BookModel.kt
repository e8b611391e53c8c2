/*
 * Parcelable holder for one English and one Arabic paragraph string.
 */
package com.book.android.muslim.alquaran.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookModel(
    val paraEng: String,
    val paraArabic: String,
) :Parcelable
