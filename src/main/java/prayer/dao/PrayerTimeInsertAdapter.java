/*
 * Turns a PrayerTime into the eleven bound values of an insert-or-replace into Table_Prayer_Time;
 * the DAO's insertAll acquires this adapter's statement, calls bind for each entity and then
 * executes it.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrayerTimeInsertAdapter extends EntityInsertionAdapter {
   public PrayerTimeInsertAdapter(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif binds an id of 0 as NULL, while any other id, such as 7, is written as given; OR
      // REPLACE makes a row that conflicts with an existing key replace it.
      return "INSERT OR REPLACE INTO `Table_Prayer_Time` (`id`,`title`,`time`,`background`,`sound`,`vibrate`,`timePreNotification`,`hour`,`minute`,`notification_hour`,`notification_minute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Placeholder numbers follow the column list in createQuery; the three text fields get bindNull
    * when they are null, and vibrate is stored as 1 or 0.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      PrayerTime prayerTime = (PrayerTime)entity;
      statement.bindLong(1, prayerTime.id);
      String value = prayerTime.title;
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      statement.bindLong(3, prayerTime.time);
      value = prayerTime.background;
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      value = prayerTime.sound;
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value);
      }

      statement.bindLong(6, prayerTime.vibrate ? 1 : 0);
      statement.bindLong(7, prayerTime.timePreNotification);
      statement.bindLong(8, prayerTime.hour);
      statement.bindLong(9, prayerTime.minute);
      statement.bindLong(10, prayerTime.notificationHour);
      statement.bindLong(11, prayerTime.notificationMinute);
   }
}
