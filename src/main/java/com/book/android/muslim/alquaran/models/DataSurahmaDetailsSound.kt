/*
 * Bundles a mutable list of DataSurahmaModel with an Int duration.
 */
package com.book.android.muslim.alquaran.models

data class DataSurahmaDetailsSound(
    var listDataSurahmaModel: MutableList<DataSurahmaModel>,
    var duration: Int
)
