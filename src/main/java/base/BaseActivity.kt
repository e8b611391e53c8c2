/*
 * Adds an overridable hook that runs after the parent's onCreate, plus a second name for the
 * parent's slide-out close.
 */
package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * app.base.BaseActivity under the hooks the names-of-Allah player uses: registerEventBus, run once
 * the views and listeners are set up, and finishActivity, which closes with the slide-out.
 */
abstract class BaseActivity<VB : ViewDataBinding> : app.base.BaseActivity<VB>() {
    /**
     * Empty by default, so overriding it is optional.
     */
    open fun registerEventBus() {}

    fun finishActivity() = closeWithSlideOut()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after super.onCreate returns, so whatever the parent sets up there is ready
        // for the hook.
        registerEventBus()
    }
}
