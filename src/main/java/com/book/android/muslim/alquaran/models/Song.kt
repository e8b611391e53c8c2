/*
 * Immutable record of one audio track, where artist and album may be null.
 */
package com.book.android.muslim.alquaran.models

data class Song(
    val id: String,
    val name: String,
    val path: String,
    val artistName: String?,
    val albumName: String?,
    val duration: Long
)
