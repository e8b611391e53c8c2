/*
 * Click handler that leaves the onboarding from any page by opening the main screen, whatever view
 * was clicked.
 */
package app.onboarding

import android.view.View
import com.book.android.muslim.alquaran.ui.component.onboarding.OnBoardingActivity

/**
 * Skip: leaves the onboarding for the main screen.
 */
class SkipClick(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openMainActivity()
    }
}
