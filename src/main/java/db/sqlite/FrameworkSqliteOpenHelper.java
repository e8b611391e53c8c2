/*
 * Adapts the framework's SQLiteOpenHelper to the androidx SupportSQLiteOpenHelper interface. The
 * outer class forwards its calls to an inner OpenHelper. Each framework hook hands a wrapped
 * database to the androidx callback. Wrappers are cached per framework database object, so getters
 * and hooks share one wrapper while that database stays open.
 */
package db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * SupportSQLiteOpenHelper on the framework SQLiteOpenHelper: each framework hook is passed to the
 * callback, and the databases handed out are SqliteDatabaseWrapper. A null name is an in-memory
 * database; with useNoBackupDirectory the file goes in the no-backup files folder.
 */
final class FrameworkSqliteOpenHelper implements SupportSQLiteOpenHelper {
    private final String name;
    private final OpenHelper openHelper;

    FrameworkSqliteOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
        this.name = name;
        // A named database with the no-backup flag becomes an absolute path inside
        // getNoBackupFilesDir, so "app.db" becomes that folder's path plus "/app.db". Otherwise
        // the name goes to the framework as given, including null.
        String path = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        this.openHelper = new OpenHelper(context, path, callback);
    }

    @Override
    public String getDatabaseName() {
        // Returns the name as passed in, not the no-backup path.
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        openHelper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return openHelper.wrap(openHelper.getWritableDatabase());
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return openHelper.wrap(openHelper.getReadableDatabase());
    }

    @Override
    public void close() {
        openHelper.close();
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        private final Callback callback;
        private SqliteDatabaseWrapper wrapper;

        OpenHelper(Context context, String name, Callback callback) {
            // The corruption handler builds a fresh wrapper instead of calling wrap, so it leaves
            // the cached wrapper as it was. The null cursor factory selects the framework default.
            super(context, name, null, callback.version, db -> callback.onCorruption(new SqliteDatabaseWrapper(db)));
            this.callback = callback;
        }

        /** One wrapper per open framework database. */
        synchronized SqliteDatabaseWrapper wrap(SQLiteDatabase db) {
            // A different framework database object, such as one returned after close and reopen,
            // gets a new wrapper, while the same object keeps its cached one. The method is
            // synchronized so concurrent getters do not race on the field.
            if (wrapper == null || wrapper.database != db) wrapper = new SqliteDatabaseWrapper(db);
            return wrapper;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            // The framework calls onConfigure before onCreate, onUpgrade and onOpen, so the
            // callback can set connection options first.
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }
    }
}
