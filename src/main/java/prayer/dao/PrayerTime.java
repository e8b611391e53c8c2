/*
 * Room entity for one row of the prayer schedule. hour and minute are the prayer's clock time, and
 * time is in milliseconds. notification_hour and notification_minute hold the pre-notification
 * clock time, which is derived with getPreNotificationTime.
 */
package prayer.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One prayer of the day, keyed by its title (Sunrise, Fajr, Dzuhr, Asr, Maghrib, Isha). The DAO
 * reads and writes the fields directly.
 */
@Entity(tableName = "Table_Prayer_Time")
public final class PrayerTime {
    /**
     * autoGenerate treats 0 as unset, so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public long time;
    public String background;
    public String sound;
    public boolean vibrate;
    /**
     * This is the number of minutes before the prayer at which the pre-notification comes. The
     * short constructor sets it to 0.
     */
    public int timePreNotification;
    public int hour;
    public int minute;
    @ColumnInfo(name = "notification_hour")
    public int notificationHour;
    @ColumnInfo(name = "notification_minute")
    public int notificationMinute;

    public PrayerTime(int id, String title, long time, String background, String sound, boolean vibrate,
                      int timePreNotification, int hour, int minute) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.background = background;
        this.sound = sound;
        this.vibrate = vibrate;
        this.timePreNotification = timePreNotification;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * A new row with the first background and the default sound of the settings screen, no
     * vibration and no pre-notification; id 0 lets SQLite pick the key.
     */
    public PrayerTime(String title, long time, int hour, int minute) {
        this(0, title, time, "file:///android_asset/background/ic_bg1.png", "sound/sound_default.mp3", false, 0, hour, minute);
    }


    /**
     * The hour and minute that lie minutes before hour:minute, across midnight if need be: when
     * the pre-notification of a prayer at that time comes.
     */
    public static kotlin.Pair<Integer, Integer> getPreNotificationTime(int hour, int minute, int minutes) {
        // floorMod keeps the result in 0 to 1439 even when the subtraction goes negative. For
        // 00:10 with 15 minutes, -5 becomes 1435, which gives 23:55.
        int ofDay = Math.floorMod(hour * 60 + minute - minutes, 24 * 60);
        return new kotlin.Pair<>(ofDay / 60, ofDay % 60);
    }
}
