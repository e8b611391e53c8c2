/*
 * Holds a name and value pair; image and the checked flag default to null and false.
 */
package com.book.android.muslim.alquaran.models

data class ItemBottomSheetModel(
    var image:Int? = null,
    var name: String,
    var value: String,
    var ischeck:Boolean? = false
)
