/*
 * Click handler for the onboarding buttons that either moves the pager forward or leaves the
 * onboarding for the main screen.
 */
package app.dialog

import android.view.View
import com.book.android.muslim.alquaran.ui.component.onboarding.OnBoardingActivity

/**
 * Next / Get Started: moves the onboarding on by step pages, or on the last page opens the main
 * screen.
 */
class NextClick(private val activity: OnBoardingActivity, private val step: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pages = activity.adapter?.itemCount ?: 0
        // With no adapter the page count is 0, so any click opens the main screen. Example with
        // three pages: from page 1 with step 1, 2 < 3 moves to page 2; from page 2, 3 is not below
        // 3, so the main screen opens.
        if (activity.currentPage + step < pages) {
            activity.binding.viewPager.currentItem = activity.currentPage + step
        } else {
            activity.openMainActivity()
        }
    }
}
