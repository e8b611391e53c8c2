/*
 * Reads and writes rows of Table_Prayer_Time through Room, mapping each row to a PrayerTime and
 * back. Writes go through seven statement holders built in the constructor: each write method
 * acquires its holder's statement, binds its arguments, runs it inside a transaction and releases
 * it. Reads build a pooled RoomSQLiteQuery on each call, look up eleven column indexes by name,
 * copy matching rows into PrayerTime objects, then close the cursor and release the query.
 * Single-row finders return null when nothing matches, and list finders return an empty list.
 * Every query and update method first calls assertNotSuspendingTransaction on the shared database.
 */
package prayer.dao;

import android.database.Cursor;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implementation of DAO methods of PrayerTimeDao class
 */
public final class PrayerTimeDaoImpl implements PrayerTimeDao {
    /**
     * Each statement is built once per DAO instance, and the methods reuse it through acquire() and
     * release.
     */
    public final RoomDatabase database;
    /**
     * One holder per write, each with its SQL given by its own createQuery; the five update
     * holders all pick their rows by title, while the delete holder has no WHERE clause.
     */
    public final PrayerTimeInsertAdapter insertAdapter;
    public final PrayerTimeDeleteAll deleteAdapter;
    public final PrayerTimeUpdateTime updateTimeAdapter;
    public final PrayerTimeUpdateBackground updateBackgroundAdapter;
    public final PrayerTimeUpdateSound updateSoundAdapter;
    public final PrayerTimeUpdateVibrate updateVibrateAdapter;
    public final PrayerTimeUpdateNotification updateNotificationAdapter;

    /**
     * Every holder receives the same database that this class keeps for its transactions and
     * queries.
     */
    public PrayerTimeDaoImpl(final PrayerTimeDatabase database) {
        this.database = database;
        this.insertAdapter = new PrayerTimeInsertAdapter(database);
        this.deleteAdapter = new PrayerTimeDeleteAll(database);
        this.updateTimeAdapter = new PrayerTimeUpdateTime(database);
        this.updateBackgroundAdapter = new PrayerTimeUpdateBackground(database);
        this.updateSoundAdapter = new PrayerTimeUpdateSound(database);
        this.updateVibrateAdapter = new PrayerTimeUpdateVibrate(database);
        this.updateNotificationAdapter = new PrayerTimeUpdateNotification(database);
    }

    /**
     * Writes every entity inside one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, using a single statement reused for each
     * row. The list must not be null, and an empty list binds nothing. If bind or executeInsert() throws,
     * setTransactionSuccessful() is skipped while endTransaction() still runs.
     */
    @Override
    public void insertAll(List<PrayerTime> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                Iterator<PrayerTime> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // bind sets all eleven placeholders for each entity, so no value from the
                    // previous row carries over into the next insert.
                    insertAdapter.bind(statement, iterator.next());
                    // Because the SQL is INSERT OR REPLACE, a row that clashes with an existing
                    // key replaces that row instead of aborting the batch.
                    statement.executeInsert();
                }
            } finally {
                // The statement is released in the inner finally, before setTransactionSuccessful(), so it is returned
                // even when the loop throws.
                insertAdapter.release(statement);
            }
            // Reached only after every row is inserted: with two rows, a failure on the second
            // leaves neither row written, because endTransaction then rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Unlike insertAll, the statement is taken before beginTransaction() and released only after endTransaction(). Both
        // happen in the finally block, so they run on failure too.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // Removes every row of the table; on an empty table it changes nothing and the
            // transaction still commits.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }


    @Override
    public ArrayList getData() {
        // The query takes zero arguments, so nothing is bound; release in the finally block
        // returns the query object to Room's pool.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("Select * from Table_Prayer_Time", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            // Indexes are looked up by name, so a missing column throws IllegalArgumentException
            // before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            // Sized from the row count; with no rows the loop never runs and an empty list is
            // returned, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            // Rows come in whatever order SQLite yields them, since the query has no ORDER BY.
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull so that a SQL NULL becomes a Java null; the
                // integer columns are read without that check.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                final String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                final String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                // Any non-zero vibrate value maps to true, matching the 1 or 0 written by the
                // insert adapter and by updateVibrate.
                PrayerTime prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), background, sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                // The constructor takes nine values, so the two notification columns are assigned
                // on the object after it is built.
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
                list.add(prayerTime);
            }

            return list;
        } finally {
            // The cursor is closed before the query is released, both when the method returns and
            // when reading throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public PrayerTime getByTitle(String title) {
        PrayerTime prayerTime;
        // A null title is bound with bindNull; in SQL, title = NULL is never true, so a null title
        // finds no row and the method returns null.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("Select * from Table_Prayer_Time where title =?", 1);
        if (title == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, title);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            // Only the first row is read; if several rows share the title, the query has no ORDER
            // BY, so which of them is returned is not fixed.
            if (cursor.moveToFirst()) {
                String rowTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                final String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                prayerTime = new PrayerTime(cursor.getInt(idIndex), rowTitle, cursor.getLong(timeIndex), cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
            } else {
                prayerTime = null;
            }

            return prayerTime;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }


    @Override
    public void updateSound(String sound, String title) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateSoundAdapter.acquire();
        // Placeholder 1 is the sound and placeholder 2 the title, matching the SET and WHERE order
        // of the holder's query.
        statement.bindString(1, sound);
        statement.bindString(2, title);
        // Binding happens before beginTransaction and only the execute call sits inside it; every
        // row with that title is changed, and none if no title matches.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks the change for commit; if executeUpdateDelete throws, this is skipped,
            // endTransaction rolls back and the statement is still released.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateSoundAdapter.release(statement);
        }
    }

    @Override
    public PrayerTime findFirstAfterHour(int hour) {
        String sound;
        PrayerTime prayerTime;
        // The comparison is strict: with hours 5, 12 and 18 stored, an argument of 12 returns the
        // 18 row and an argument of 18 returns null.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Table_Prayer_Time WHERE hour > ? ORDER BY hour ASC LIMIT 1", 1);
        roomSQLiteQuery.bindLong(1, hour);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            if (cursor.moveToFirst()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
            } else {
                prayerTime = null;
            }

            return prayerTime;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public PrayerTime findSunriseByNotificationHour(int notificationHour) {
        // Matches only rows whose title equals the fixed string Sunrise bound as the second
        // argument, and at most one row because of LIMIT 1.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Table_Prayer_Time WHERE notification_hour = ? AND title = ? LIMIT 1", 2);
        roomSQLiteQuery.bindLong(1, notificationHour);
        roomSQLiteQuery.bindString(2, "Sunrise");
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            // Set to null up front, so when moveToFirst finds no row the method returns null
            // without an else branch.
            PrayerTime prayerTime = null;
            String sound = null;
            if (cursor.moveToFirst()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                if (!cursor.isNull(soundIndex)) {
                    sound = cursor.getString(soundIndex);
                }
                prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
            }

            return prayerTime;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public ArrayList findByHourOrNotificationHour(int hour) {
        // The one argument is bound to both placeholders: with hour 5, a row with hour 5 and a row
        // with notification_hour 5 are both returned, and a row matching both appears once.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Table_Prayer_Time WHERE hour = ? OR notification_hour =?", 2);
        roomSQLiteQuery.bindLong(1, hour);
        roomSQLiteQuery.bindLong(2, hour);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            ArrayList list = new ArrayList(cursor.getCount());
            // Row order is whatever SQLite yields, since this query has no ORDER BY either.
            while (cursor.moveToNext()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                final String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                final String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                PrayerTime prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), background, sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
                list.add(prayerTime);
            }

            return list;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public PrayerTime findByHour(int hour) {
        String sound;
        PrayerTime prayerTime;
        // Returns one row whose hour equals the argument, or null; LIMIT 1 drops any further rows
        // with the same hour.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Table_Prayer_Time WHERE hour = ? ORDER BY hour ASC LIMIT 1", 1);
        roomSQLiteQuery.bindLong(1, hour);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            if (cursor.moveToFirst()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
            } else {
                prayerTime = null;
            }

            return prayerTime;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }


    @Override
    public void updateVibrate(String title, boolean vibrate) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateVibrateAdapter.acquire();
        // vibrate is stored as 1 or 0; title comes first in the signature but is bound to
        // placeholder 2, after the vibrate value.
        statement.bindLong(1, vibrate ? 1 : 0);
        statement.bindString(2, title);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateVibrateAdapter.release(statement);
        }
    }

    @Override
    public void updateTime(long time, String title) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateTimeAdapter.acquire();
        // time is bound as a long into placeholder 1, the same width the finders read back with
        // getLong.
        statement.bindLong(1, time);
        statement.bindString(2, title);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateTimeAdapter.release(statement);
        }
    }

    @Override
    public void updateNotificationTimes(int timePreNotification, int notificationHour, int notificationMinute, String title) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateNotificationAdapter.acquire();
        // Placeholders 1 to 3 take timePreNotification, notification_hour and notification_minute
        // in the holder's SET order and 4 takes the title, so all three numbers change together in
        // one statement.
        statement.bindLong(1, timePreNotification);
        statement.bindLong(2, notificationHour);
        statement.bindLong(3, notificationMinute);
        statement.bindString(4, title);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateNotificationAdapter.release(statement);
        }
    }

    @Override
    public PrayerTime findLastPrayer() {
        String sound;
        PrayerTime prayerTime;
        // Sorted by hour descending with LIMIT 1: with hours 5, 12 and 18 stored, the 18 row is
        // returned, and an empty table gives null.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Table_Prayer_Time  ORDER BY hour DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            if (cursor.moveToFirst()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
            } else {
                prayerTime = null;
            }

            return prayerTime;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public PrayerTime findByTitle(String title) {
        String sound;
        PrayerTime prayerTime;
        // Runs the same query as getByTitle and builds its result the same way, so a null title
        // likewise finds no row.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Table_Prayer_Time WHERE title =?", 1);
        if (title == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, title);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timePreNotification");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notificationHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_minute");
            if (cursor.moveToFirst()) {
                String rowTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                prayerTime = new PrayerTime(cursor.getInt(idIndex), rowTitle, cursor.getLong(timeIndex), cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
            } else {
                prayerTime = null;
            }

            return prayerTime;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void updateBackground(String background, String title) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateBackgroundAdapter.acquire();
        // Placeholder 1 is the background and placeholder 2 the title, as in the holder's query.
        statement.bindString(1, background);
        statement.bindString(2, title);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateBackgroundAdapter.release(statement);
        }
    }


}
