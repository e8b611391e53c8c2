/*
 * Zero-argument callback that forwards each invocation to the activity's onStepTwo.
 */
package app.main.callbacks

import com.book.android.muslim.alquaran.ui.component.main.MainActivity

class MainActivityStepTwoAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onStepTwo()
    }
}
