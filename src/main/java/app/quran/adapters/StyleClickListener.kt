/*
 * Click handler whose onClick has no effect; setting it on a view still makes that view clickable.
 */
package app.quran.adapters

import android.view.View

/**
 * Click listener of a style page's image. StyleAdapter has no item callback and the style is
 * chosen with Select, so a tap on the image does nothing more than take the click.
 */
class StyleClickListener(
    private val adapter: StyleAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
