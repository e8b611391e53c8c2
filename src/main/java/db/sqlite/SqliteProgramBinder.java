/*
 * Forwards androidx binding calls to a framework SQLiteProgram, both when query arguments are
 * bound in a cursor factory and as the base class of compiled statements.
 */
package db.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteProgramBinder implements SupportSQLiteProgram {
	public final SQLiteProgram program;

	public SqliteProgramBinder(SQLiteProgram program) {
		this.program = program;
	}

	@Override
	public final void bindNull(int index) {
		// Indexes are 1-based to match SQLite placeholders, so the first "?" is index 1.
		this.program.bindNull(index);
	}

	@Override
	public final void bindLong(int index, long value) {
		this.program.bindLong(index, value);
	}

	@Override
	public final void bindBlob(int index, byte[] value) {
		this.program.bindBlob(index, value);
	}

	@Override
	public final void bindString(int index, String value) {
		this.program.bindString(index, value);
	}

	/**
	 * Index first, then value, as in the framework call.
	 */
	@Override
	public final void bindDouble(int index, double value) {
		this.program.bindDouble(index, value);
	}

	@Override
	public final void clearBindings() {
		// Removes every bound value, so the program can be bound again from scratch.
		this.program.clearBindings();
	}

	@Override
	public final void close() {
		// Releases the wrapped program, after which it should not be bound or run again.
		this.program.close();
	}
}
