/*
 * Passes the bound position to the compass adapter's onItemClick when a row is clicked.
 */
package app.quran.adapters

import android.view.View

class CompassClickListener(
    private val adapter: CompassAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        adapter.onItemClick?.invoke(position)
    }

}
