/*
 * Adapts a framework SQLiteDatabase to the androidx SupportSQLiteDatabase interface, mostly by
 * forwarding each call to the wrapped database. Queries pass no framework arguments. Instead they
 * bind the support query's arguments inside a cursor factory through SqliteProgramBinder, and
 * compiled statements come back as SqliteStatementWrapper. delete and update build their SQL text
 * here, compile it through compileStatement and bind arguments before executing.
 */
package db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class SqliteDatabaseWrapper implements SupportSQLiteDatabase {

    /**
     * A shared empty argument array for rawQueryWithFactory, since the real arguments are bound
     * later in the cursor factory.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    public final void execSQL(String sql, Object[] bindArgs) throws SQLException {
        // Placeholders in sql take the values of bindArgs in order.
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final Cursor query(final SupportSQLiteQuery supportQuery) {
        // Binds the query's arguments to the compiled program before the cursor is created
        SQLiteDatabase.CursorFactory cursorFactory = new SQLiteDatabase.CursorFactory() {
            @Override
            public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                // This is the only point where the query's arguments are applied, because NO_ARGS
                // is passed below; without it every placeholder would read as NULL.
                supportQuery.bindTo(new SqliteProgramBinder(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        };
        // The trailing null is the edit table name, which is left unset.
        return this.database.rawQueryWithFactory(cursorFactory, supportQuery.getSql(), NO_ARGS, null);
    }

    @Override
    public final SupportSQLiteStatement compileStatement(String sql) {
        return new SqliteStatementWrapper(this.database.compileStatement(sql));
    }

    @Override
    public final void beginTransaction() {
        // Each begin must be paired with endTransaction, and the work commits only if
        // setTransactionSuccessful was called in between; otherwise it is rolled back.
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
        // Starts the transaction in IMMEDIATE rather than EXCLUSIVE mode.
        this.database.beginTransactionNonExclusive();
    }

    public final Cursor query(String query) {
        // A convenience form with no arguments that takes the same factory path as the
        // SupportSQLiteQuery overload.
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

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

    /**
     * Indexed by the conflictAlgorithm code: 0 to 5 give none, ROLLBACK, ABORT, FAIL, IGNORE and
     * REPLACE, and any other code throws an ArrayIndexOutOfBoundsException in update.
     */
    private static final String[] CONFLICT_VALUES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    @Override
    public final Cursor query(String query, Object[] bindArgs) {
        return query(new SimpleSQLiteQuery(query, bindArgs));
    }

    @Override
    public final Cursor query(final SupportSQLiteQuery supportQuery, CancellationSignal cancellationSignal) {
        // Same binding path as the factory-based query, plus a cancellation signal that is handed
        // to the framework.
        return this.database.rawQueryWithFactory((db, masterQuery, editTable, query) -> {
            supportQuery.bindTo(new SqliteProgramBinder(query));
            return new SQLiteCursor(masterQuery, editTable, query);
        }, supportQuery.getSql(), NO_ARGS, null, cancellationSignal);
    }

    @Override
    public final long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        // No null-column hack is passed, and the framework's result is returned as is: the new row
        // id, or -1 on error.
        return this.database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    @Override
    public final int delete(String table, String whereClause, Object[] whereArgs) {
        // A null or empty whereClause deletes every row; for table t and clause id=? the text
        // becomes DELETE FROM t WHERE id=?.
        String sql = "DELETE FROM " + table + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause);
        SupportSQLiteStatement statement = compileStatement(sql);
        // whereArgs are bound in order to the placeholders, and the number of rows affected is
        // returned.
        SimpleSQLiteQuery.bind(statement, whereArgs);
        return statement.executeUpdateDelete();
    }

    @Override
    public final int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        // The conflict text sits between UPDATE and the table name: code 5 gives "UPDATE  OR
        // REPLACE t SET", and code 0 gives "UPDATE t SET".
        StringBuilder sql = new StringBuilder("UPDATE ").append(CONFLICT_VALUES[conflictAlgorithm]).append(table).append(" SET ");
        // There is room for one argument per column, followed by all the where arguments.
        Object[] bindArgs = new Object[values.size() + (whereArgs == null ? 0 : whereArgs.length)];
        int i = 0;
        for (String column : values.keySet()) {
            // Columns and their values are written in the same loop, so the SET placeholders and
            // bindArgs stay in matching order.
            sql.append(i > 0 ? "," : "").append(column).append("=?");
            bindArgs[i++] = values.get(column);
        }
        // Where arguments follow the SET values: values {a=1,b=2} with where clause id=? and [7]
        // bind as [1,2,7] for SET a=?,b=? WHERE id=?.
        if (whereArgs != null) System.arraycopy(whereArgs, 0, bindArgs, i, whereArgs.length);
        if (whereClause != null && !whereClause.isEmpty()) sql.append(" WHERE ").append(whereClause);
        SupportSQLiteStatement statement = compileStatement(sql.toString());
        SimpleSQLiteQuery.bind(statement, bindArgs);
        return statement.executeUpdateDelete();
    }

    @Override
    public final void beginTransactionWithListener(SQLiteTransactionListener listener) {
        this.database.beginTransactionWithListener(listener);
    }

    @Override
    public final void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        this.database.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return this.database.isDbLockedByCurrentThread();
    }

    @Override
    public final boolean yieldIfContendedSafely() {
        // If another thread is waiting for the database, this ends the current transaction and
        // starts a new one; the result tells whether that happened.
        return this.database.yieldIfContendedSafely();
    }

    @Override
    public final boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return this.database.yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public final int getVersion() {
        return this.database.getVersion();
    }

    @Override
    public final void setVersion(int version) {
        this.database.setVersion(version);
    }

    @Override
    public final long getMaximumSize() {
        return this.database.getMaximumSize();
    }

    @Override
    public final long setMaximumSize(long numBytes) {
        // Returns the maximum size the framework actually set, which may differ from numBytes.
        return this.database.setMaximumSize(numBytes);
    }

    @Override
    public final long getPageSize() {
        return this.database.getPageSize();
    }

    @Override
    public final void setPageSize(long numBytes) {
        this.database.setPageSize(numBytes);
    }

    @Override
    public final boolean isReadOnly() {
        return this.database.isReadOnly();
    }

    @Override
    public final boolean needUpgrade(int newVersion) {
        // True when newVersion is greater than the stored version.
        return this.database.needUpgrade(newVersion);
    }

    @Override
    public final void setLocale(Locale locale) {
        this.database.setLocale(locale);
    }

    @Override
    public final void setMaxSqlCacheSize(int cacheSize) {
        this.database.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public final void setForeignKeyConstraintsEnabled(boolean enabled) {
        this.database.setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public final boolean enableWriteAheadLogging() {
        return this.database.enableWriteAheadLogging();
    }

    @Override
    public final void disableWriteAheadLogging() {
        this.database.disableWriteAheadLogging();
    }

    @Override
    public final boolean isDatabaseIntegrityOk() {
        return this.database.isDatabaseIntegrityOk();
    }
}
