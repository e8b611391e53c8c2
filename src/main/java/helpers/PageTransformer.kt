/*
 * ViewPager2 passes each page's offset from the centre, counted in pages. With pageTranslationX
 * 100, the next page (position 1) shifts 100 px left and the previous one shifts 100 px right.
 */
package helpers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring pages of a ViewPager2 towards the current one by pageTranslationX pixels
 * per page of distance, so the next and previous pages peek in at the sides.
 */
class PageTransformer(private val pageTranslationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslationX * position
    }
}
