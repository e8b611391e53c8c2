/*
 * PrayerRepository reaches these through the database. findFirstAfterHour(-1) gives the earliest
 * prayer, and getData gives the full list it filters for the next one.
 */
package prayer.dao;

import java.util.List;

import androidx.room.Dao;

/**
 * Access to Table_Prayer_Time; PrayerTimeDaoImpl holds the SQL of each method.
 */
@Dao
public interface PrayerTimeDao {
    void insertAll(List<PrayerTime> list);

    void deleteAll();

    List<PrayerTime> getData();

    PrayerTime getByTitle(String title);

    PrayerTime findByTitle(String title);

    PrayerTime findByHour(int hour);

    PrayerTime findFirstAfterHour(int hour);

    PrayerTime findSunriseByNotificationHour(int notificationHour);

    List<PrayerTime> findByHourOrNotificationHour(int hour);

    PrayerTime findLastPrayer();

    void updateTime(long time, String title);

    void updateSound(String sound, String title);

    void updateBackground(String background, String title);

    void updateVibrate(String title, boolean vibrate);

    /**
     * This takes the offset together with the clock time derived from it, as
     * getPreNotificationTime computes them.
     */
    void updateNotificationTimes(int timePreNotification, int notificationHour, int notificationMinute, String title);
}
