/*
 * Zero-argument callback that forwards each invocation to the activity's onStepOne.
 */
package app.main.callbacks

import com.book.android.muslim.alquaran.ui.component.main.MainActivity

class MainActivityStepOneAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onStepOne()
    }
}
