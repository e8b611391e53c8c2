/*
 * getLayoutId feeds the base getLayoutResId. initApp runs right after the base onCreate, so
 * subclasses see the binding and setup the base has made before their own step.
 */
package ui

import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * app.base.BaseActivity under the hooks the splash screen uses: its layout from getLayoutId and
 * one initApp step, its preferences as preferences.
 */
abstract class BaseActivity<VB : ViewDataBinding> : app.base.BaseActivity<VB>() {
    val preferences: SharedPreferences get() = prefs

    abstract fun getLayoutId(): Int
    abstract fun initApp()

    override fun getLayoutResId(): Int = getLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initApp()
    }
}
