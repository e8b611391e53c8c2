package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import db.SupportSQLiteStatement;

/**
 * Keeps one statement twice: the superclass holds it as a program for binding, and this field
 * holds it for running.
 */
public final class SqliteStatementWrapper extends SqliteProgramBinder implements SupportSQLiteStatement {
	public final SQLiteStatement statement;

	public SqliteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

	@Override
	public final long executeInsert() {
		return this.statement.executeInsert();
	}

	@Override
	public final int executeUpdateDelete() {
		return this.statement.executeUpdateDelete();
	}
}
