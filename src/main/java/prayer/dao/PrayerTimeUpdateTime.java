/*
 * Supplies the SQL that sets time on every row with a given title; placeholder 1 is the time, 2
 * the title.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PrayerTimeUpdateTime extends SharedSQLiteStatement {
   public PrayerTimeUpdateTime(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Update Table_Prayer_Time set time =? where title =?";
   }
}
