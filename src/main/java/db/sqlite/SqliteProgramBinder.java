package db.sqlite;

import android.database.sqlite.SQLiteProgram;

import db.SupportSQLiteProgram;

/**
 * Forwards each bind to the wrapped SQLiteProgram; indices are 1-based, as in SQLite.
 */
public class SqliteProgramBinder implements SupportSQLiteProgram {
	public final SQLiteProgram program;

	public SqliteProgramBinder(SQLiteProgram program) {
		this.program = program;
	}

	@Override
	public final void bindNull(int index) {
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
	 * The value comes before the index here but after it in the framework call, so callers must
	 * not swap the two.
	 */
	@Override
	public final void bindDouble(double value, int index) {
		this.program.bindDouble(index, value);
	}

	@Override
	public final void close() {
		this.program.close();
	}
}
