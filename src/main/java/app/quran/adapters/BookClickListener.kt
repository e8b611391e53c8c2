/*
 * Forwards a row click to the adapter's onItemClick with the bound position.
 */
package app.quran.adapters

import android.view.View

class BookClickListener(
    private val adapter: QuranBookAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        adapter.onItemClick?.invoke(position)
    }
}
