/*
 * Room database type that exposes the DAO for stored prayer times.
 */
package com.book.android.muslim.alquaran.data.database

import prayer.dao.PrayerTimeDao
import androidx.room.RoomDatabase

abstract class PrayerTimeDatabase : RoomDatabase() {
    abstract fun getPrayerTimeDao(): PrayerTimeDao
}
