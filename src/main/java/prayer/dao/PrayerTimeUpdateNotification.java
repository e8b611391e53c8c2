/*
 * Supplies the SQL that sets timePreNotification, notification_hour and notification_minute
 * together on every row with a given title, bound in that order before the title.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PrayerTimeUpdateNotification extends SharedSQLiteStatement {
   public PrayerTimeUpdateNotification(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Update Table_Prayer_Time set timePreNotification =?, notification_hour = ?, notification_minute = ? where title =?";
   }
}
