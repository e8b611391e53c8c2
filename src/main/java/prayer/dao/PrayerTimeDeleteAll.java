/*
 * Supplies the SQL that the DAO's deleteAll runs to remove every row of Table_Prayer_Time.
 */
package prayer.dao;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PrayerTimeDeleteAll extends SharedSQLiteStatement {
   public PrayerTimeDeleteAll(PrayerTimeDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "Delete from Table_Prayer_Time";
   }
}
