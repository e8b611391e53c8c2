/*
 * Builds the prayer-time Room database. It creates the open helper with the prayer table's schema
 * at version 1, tracks that table for change observers, and builds one shared DAO on first
 * request. Room calls createOpenHelper when it first needs the file; the delegate's callbacks then
 * create or open the database.
 */
package com.book.android.muslim.alquaran.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import prayer.dao.PrayerTimeDao;
import prayer.dao.PrayerTimeDaoImpl;

/**
 * What Room's compiler would generate for PrayerTimeDatabase: the schema of Table_Prayer_Time
 * (the columns PrayerTimeDaoImpl reads and writes) and the DAO, made once.
 */
public final class PrayerTimeDatabase_Impl extends PrayerTimeDatabase {
    private static final String IDENTITY_HASH = "b1e5ee0cdd0a8e0d3b1b2b4d5c6a7f81";

    /**
     * volatile, so a DAO built on one thread is seen fully built by the others in the
     * double-checked getter.
     */
    private volatile PrayerTimeDao prayerTimeDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Declares schema version 1. The same constant is passed as both identity hashes and is
        // written into room_master_table below.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes this a no-op when the table already exists. title,
                // background and sound may be null; every other column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Prayer_Time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `background` TEXT, `sound` TEXT, `vibrate` INTEGER NOT NULL, `timePreNotification` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `notification_hour` INTEGER NOT NULL, `notification_minute` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Table_Prayer_Time`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Keeps the opened connection and starts change tracking on it, so observers of
                // Table_Prayer_Time can be notified.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Accepts the schema as found without comparing any columns, so opening never
                // reports a mismatch.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Table_Prayer_Time");
    }

    @Override
    public void clearAllTables() {
        // Room refuses this call on the main thread. The delete runs in a transaction, and
        // endTransaction in finally rolls it back if the delete throws.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Table_Prayer_Time`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PrayerTimeDao getPrayerTimeDao() {
        // Double-checked: the unlocked test skips the lock once the DAO is built, and the locked
        // test stops two racing threads from each making one.
        if (prayerTimeDao == null) {
            synchronized (this) {
                if (prayerTimeDao == null) {
                    prayerTimeDao = new PrayerTimeDaoImpl(this);
                }
            }
        }
        return prayerTimeDao;
    }
}
