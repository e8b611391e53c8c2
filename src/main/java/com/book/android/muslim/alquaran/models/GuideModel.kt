/*
 * Holds three integers for a guide entry and makes them Parcelable by hand, writing and reading
 * them in one fixed order.
 */
package com.book.android.muslim.alquaran.models

import android.os.Parcel
import android.os.Parcelable

data class GuideModel(
    val img: Int = 0,
    val title: Int = -1,
    val subText: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(img)
        parcel.writeInt(title)
        parcel.writeInt(subText)
    }

    companion object CREATOR : Parcelable.Creator<GuideModel> {
        override fun createFromParcel(parcel: Parcel): GuideModel {
            // Reads back in the order writeToParcel wrote (img, title, subText), so reordering
            // either side would silently swap fields.
            return GuideModel(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GuideModel?> {
            return arrayOfNulls(size)
        }
    }
}
