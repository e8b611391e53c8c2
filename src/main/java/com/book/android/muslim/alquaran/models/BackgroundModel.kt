/*
 * Parcelable pair of a background string and an active flag, which defaults to false.
 */
package com.book.android.muslim.alquaran.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackgroundModel(
    var background: String,
    var isActive: Boolean = false,
):Parcelable
