/*
 * Adds statement execution on top of SqliteProgramBinder, holding the same statement twice: once
 * as the program that bind calls use, and once typed as SQLiteStatement for the execute calls.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements SupportSQLiteStatement {
	public final SQLiteStatement statement;

	public SqliteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

	@Override
	public final void execute() {
		this.statement.execute();
	}

	@Override
	public final long executeInsert() {
		// Returns the new row id, or -1 if the insert failed.
		return this.statement.executeInsert();
	}

	@Override
	public final int executeUpdateDelete() {
		// Returns the number of rows changed.
		return this.statement.executeUpdateDelete();
	}

	@Override
	public final long simpleQueryForLong() {
		// Returns column 0 of the first result row; if there are no rows, the framework throws.
		return this.statement.simpleQueryForLong();
	}

	@Override
	public final String simpleQueryForString() {
		return this.statement.simpleQueryForString();
	}
}
