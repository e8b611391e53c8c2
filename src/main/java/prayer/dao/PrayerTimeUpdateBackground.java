/*
 * Supplies the SQL that sets background on every row with a given title; placeholder 1 is the
 * background, 2 the title.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PrayerTimeUpdateBackground extends SharedSQLiteStatement {
   public PrayerTimeUpdateBackground(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Update Table_Prayer_Time set background =? where title =?";
   }
}
