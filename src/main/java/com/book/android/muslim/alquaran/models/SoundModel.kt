/*
 * Parcelable record of a selectable sound with two display texts and an active flag.
 */
package com.book.android.muslim.alquaran.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SoundModel(
    var tvTitle: String,
    var tvDescription: String,
    var sound: String,
    var isActive: Boolean = false

) : Parcelable {
    /**
     * Builds an inactive entry from a sound alone, leaving both display texts empty.
     */
    constructor(sound: String) : this("", "", sound)
}
