package app.support

interface Dismissible {
	/**
	 * Single-method contract that callers invoke without knowing the concrete type.
	 */
	fun dismiss2()
}
