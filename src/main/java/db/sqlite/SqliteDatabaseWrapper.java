package db.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import db.SimpleSQLiteQuery;
import db.SupportSQLiteDatabase;
import db.SupportSQLiteQuery;
import db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;

/**
 * Adapts a framework SQLiteDatabase to SupportSQLiteDatabase; every call is forwarded to the
 * wrapped database unchanged.
 */
public final class SqliteDatabaseWrapper implements SupportSQLiteDatabase {

    /**
     * Shared empty argument array, so queries get no string arguments from the framework and bind
     * their own values instead.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void execSql(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    public final void execSql(String sql, Object[] bindArgs) throws SQLException {
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final Cursor query(final SupportSQLiteQuery supportQuery) {
        // Binds the query's arguments to the compiled program before the cursor is created
        SQLiteDatabase.CursorFactory cursorFactory = new SQLiteDatabase.CursorFactory() {
            @Override
            public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                // Binding happens here, after the framework has compiled the query and before the
                // cursor is returned, so the query's own typed arguments are in place before any
                // row is read.
                supportQuery.bind(new SqliteProgramBinder(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        };
        String sql = supportQuery.getSql();
        String[] strArr = NO_ARGS;
        // NO_ARGS keeps the framework from binding string arguments over the ones bound in the
        // factory; the null edit table means the cursor names no table to edit.
        return this.database.rawQueryWithFactory(cursorFactory, sql, strArr, null);
    }

    @Override
    public final SupportSQLiteStatement compileStatement(String sql) {
        return new SqliteStatementWrapper(this.database.compileStatement(sql));
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    /**
     * Raw SQL with no bind arguments.
     */
    public final Cursor querySql(String query) {
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    /**
     * Callers must check for API level 16 or above before calling this.
     */
    @Override
    @RequiresApi(api = 16)
    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final String getPath() {
        return this.database.getPath();
    }

    @Override
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }
}
