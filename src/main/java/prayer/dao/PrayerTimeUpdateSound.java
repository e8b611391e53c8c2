/*
 * Supplies the SQL that sets sound on every row with a given title; placeholder 1 is the sound, 2
 * the title.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PrayerTimeUpdateSound extends SharedSQLiteStatement {
   public PrayerTimeUpdateSound(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Update Table_Prayer_Time set sound =? where title =?";
   }
}
