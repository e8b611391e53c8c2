/*
 * Supplies the SQL that sets vibrate, which the DAO binds as 1 or 0, on every row with a given
 * title.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PrayerTimeUpdateVibrate extends SharedSQLiteStatement {
   public PrayerTimeUpdateVibrate(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Update Table_Prayer_Time set vibrate =? where title =?";
   }
}
