/*
 * Holds a shared zero default and calls a_2.a() once, when the object is initialized.
 */
package app.support

import mb.a_2

object Defaults {
	const val DEFAULT_VALUE = 0

	init {
		a_2.a()
	}
}
