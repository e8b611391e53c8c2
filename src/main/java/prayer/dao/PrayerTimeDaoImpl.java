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
     * Each statement is built once per DAO instance, and the methods reuse it through a() and
     * release.
     */
    public final RoomDatabase database;
    public final PrayerTimeInsertAdapter insertAdapter;
    public final PrayerTimeDeleteAll deleteAdapter;
    public final PrayerTimeUpdateTime updateTimeAdapter;
    public final PrayerTimeUpdateBackground updateBackgroundAdapter;
    public final PrayerTimeUpdateSound updateSoundAdapter;
    public final PrayerTimeUpdateVibrate updateVibrateAdapter;
    public final PrayerTimeUpdateNotification updateNotificationAdapter;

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
     * Writes every entity inside one c()/l()/i() bracket, using a single statement reused for each
     * row. The list must not be null, and an empty list binds nothing. If bind or U() throws, l()
     * is skipped while i() still runs.
     */
    @Override
    public void insertAll(List<PrayerTime> list) {
        database.b();
        database.c();
        try {
            final SupportSQLiteStatement statement = insertAdapter.a();
            try {
                Iterator<PrayerTime> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // bind sets all eleven parameters, so no value carries over from the previous
                    // entity.
                    insertAdapter.bind(statement, iterator.next());
                    statement.U();
                }
            } finally {
                // The statement is released in the inner finally, before l(), so it is returned
                // even when the loop throws.
                insertAdapter.release(statement);
            }
            database.l();
        } finally {
            database.i();
        }
    }

    @Override
    public void deleteAll() {
        // Unlike insertAll, the statement is taken before c() and released only after i(). Both
        // happen in the finally block, so they run on failure too.
        database.b();
        final SupportSQLiteStatement statement = deleteAdapter.a();
        database.c();
        try {
            statement.G();
            database.l();
        } finally {
            database.i();
            deleteAdapter.release(statement);
        }
    }


    /**
     * Returns every row in whatever order SQLite yields, since there is no ORDER BY. An empty
     * table gives an empty list, never null.
     */
    @Override
    public ArrayList getData() {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(0, "Select * from Table_Prayer_Time");
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            // Column indexes are resolved by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
            // The list capacity comes from getCount, so the list does not grow while the rows are
            // filled in.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the text columns are checked with isNull. The numeric columns are read
                // directly with getInt and getLong.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                final String background = cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex);
                final String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                // The constructor takes nine values. notification_hour and notification_minute are
                // assigned right after it, so they must be copied here as well.
                PrayerTime prayerTime = new PrayerTime(cursor.getInt(idIndex), title, cursor.getLong(timeIndex), background, sound, cursor.getInt(vibrateIndex) != 0, cursor.getInt(timePreNotificationIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex));
                prayerTime.notificationHour = cursor.getInt(notificationHourIndex);
                prayerTime.notificationMinute = cursor.getInt(notificationMinuteIndex);
                list.add(prayerTime);
            }

            return list;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public PrayerTime getByTitle(String title) {
        PrayerTime prayerTime;
        // A null title is bound as NULL, and the SQL comparison title = NULL matches no row. A
        // null title therefore always returns null. When titles repeat, only the first row the
        // cursor yields is mapped.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(1, "Select * from Table_Prayer_Time where title =?");
        if (title == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, title);
        }
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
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


    /**
     * sound and title go straight to bindString without a null branch, so callers pass non-null
     * values. Every row with the title is updated.
     */
    @Override
    public void updateSound(String sound, String title) {
        this.database.b();
        SupportSQLiteStatement statement = this.updateSoundAdapter.a();
        statement.bindString(1, sound);
        statement.bindString(2, title);
        this.database.c();
        try {
            statement.G();
            this.database.l();
        } finally {
            this.database.i();
            this.updateSoundAdapter.release(statement);
        }
    }

    @Override
    public PrayerTime findFirstAfterHour(int hour) {
        String sound;
        PrayerTime prayerTime;
        // Only a strictly later hour matches, so a prayer in the same hour is skipped. Minutes are
        // not compared, so if several rows share the next hour, which one comes back is
        // unspecified. With hours 5, 12 and 15, an hour of 12 gives the 15 row. An hour of 15
        // gives null, because the search does not wrap to the next day.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(1, "SELECT * FROM Table_Prayer_Time WHERE hour > ? ORDER BY hour ASC LIMIT 1");
        roomSQLiteQuery.bindLong(1, hour);
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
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
        // The title is fixed to "Sunrise", and notification_hour must match exactly. The method
        // returns null when there is no such row.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(2, "SELECT * FROM Table_Prayer_Time WHERE notification_hour = ? AND title = ? LIMIT 1");
        roomSQLiteQuery.bindLong(1, notificationHour);
        roomSQLiteQuery.bindString(2, "Sunrise");
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
            PrayerTime prayerTime = null;
            // sound stays null when the column is NULL, because only a non-null value overwrites
            // it.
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
        // The same hour is bound to both placeholders. A row whose hour and notification_hour both
        // equal it still appears once. For an hour of 5, the list holds prayers at 5 and prayers
        // whose notification fires at 5.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(2, "SELECT * FROM Table_Prayer_Time WHERE hour = ? OR notification_hour =?");
        roomSQLiteQuery.bindLong(1, hour);
        roomSQLiteQuery.bindLong(2, hour);
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
            // An empty list, never null, is returned when nothing matches.
            ArrayList list = new ArrayList(cursor.getCount());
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
        // Only rows with exactly this hour match, so the ORDER BY does not decide between rows
        // that share the hour. The method returns null when no row has that hour.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(1, "SELECT * FROM Table_Prayer_Time WHERE hour = ? ORDER BY hour ASC LIMIT 1");
        roomSQLiteQuery.bindLong(1, hour);
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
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
        this.database.b();
        SupportSQLiteStatement statement = this.updateVibrateAdapter.a();
        // vibrate is stored as 1 or 0, matching the != 0 read in the lookups.
        statement.bindLong(1, vibrate ? (long) 1 : 0);
        statement.bindString(2, title);
        this.database.c();
        try {
            statement.G();
            this.database.l();
        } finally {
            this.database.i();
            this.updateVibrateAdapter.release(statement);
        }
    }

    @Override
    public void updateTime(long time, String title) {
        this.database.b();
        SupportSQLiteStatement statement = this.updateTimeAdapter.a();
        // time is bound as a long and matched rows are selected by title. A title with no row
        // changes nothing.
        statement.bindLong(1, time);
        statement.bindString(2, title);
        this.database.c();
        try {
            statement.G();
            this.database.l();
        } finally {
            this.database.i();
            this.updateTimeAdapter.release(statement);
        }
    }

    /**
     * The three notification fields are written in one statement, so they cannot drift apart.
     */
    @Override
    public void updateNotificationTimes(int timePreNotification, int notificationHour, int notificationMinute, String title) {
        this.database.b();
        SupportSQLiteStatement statement = this.updateNotificationAdapter.a();
        statement.bindLong(1, timePreNotification);
        statement.bindLong(2, notificationHour);
        statement.bindLong(3, notificationMinute);
        statement.bindString(4, title);
        this.database.c();
        try {
            statement.G();
            this.database.l();
        } finally {
            this.database.i();
            this.updateNotificationAdapter.release(statement);
        }
    }

    @Override
    public PrayerTime findLastPrayer() {
        String sound;
        PrayerTime prayerTime;
        // The prayer with the highest hour is returned, with minutes not compared. The method
        // returns null only when the table is empty.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(0, "SELECT * FROM Table_Prayer_Time  ORDER BY hour DESC LIMIT 1");
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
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
        // A null title never matches, because it is bound as NULL. Only the first matching row is
        // mapped, and the method returns null when none exists.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.c(1, "SELECT * FROM Table_Prayer_Time WHERE title =?");
        if (title == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, title);
        }
        this.database.b();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int titleIndex = CursorUtil.a(cursor, "title");
            int timeIndex = CursorUtil.a(cursor, "time");
            int backgroundIndex = CursorUtil.a(cursor, "background");
            int soundIndex = CursorUtil.a(cursor, "sound");
            int vibrateIndex = CursorUtil.a(cursor, "vibrate");
            int timePreNotificationIndex = CursorUtil.a(cursor, "timePreNotification");
            int hourIndex = CursorUtil.a(cursor, "hour");
            int minuteIndex = CursorUtil.a(cursor, "minute");
            int notificationHourIndex = CursorUtil.a(cursor, "notification_hour");
            final int notificationMinuteIndex = CursorUtil.a(cursor, "notification_minute");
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
        this.database.b();
        SupportSQLiteStatement statement = this.updateBackgroundAdapter.a();
        // background and title are both bound with bindString, and all rows with the title are
        // updated.
        statement.bindString(1, background);
        statement.bindString(2, title);
        this.database.c();
        try {
            statement.G();
            this.database.l();
        } finally {
            this.database.i();
            this.updateBackgroundAdapter.release(statement);
        }
    }


}
