/*
 * A one-method contract for types that can be told to refresh.
 */
package app.support

interface Refreshable {
	fun refresh()
}
