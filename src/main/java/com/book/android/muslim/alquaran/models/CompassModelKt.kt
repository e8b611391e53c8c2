/*
 * Lists five compass drawable pairs, each a base image and its _k counterpart. The getter builds a
 * new mutable list on every access, so callers never share one instance.
 */
@file:JvmName("CompassModelKt")

package com.book.android.muslim.alquaran.models

import com.book.android.muslim.alquaran.R

val listCompass: List<CompassModel> get() = mutableListOf<CompassModel>().apply {
    add(CompassModel(R.drawable.compass_1, R.drawable.compass_1_k))
    add(CompassModel(R.drawable.compass_2, R.drawable.compass_2_k))
    add(CompassModel(R.drawable.compass_3, R.drawable.compass_3_k))
    add(CompassModel(R.drawable.compass_4, R.drawable.compass_4_k))
    add(CompassModel(R.drawable.compass_5, R.drawable.compass_5_k))
}
