/*
 * Creates a FrameworkSqliteOpenHelper for each configuration it is given, passing on the context,
 * database name, callback and no-backup-directory flag.
 */
package db.sqlite;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public final @NonNull SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSqliteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
}
