/*
 * Renames the parent's hooks. The parent still calls getLayoutResId, initViews and setListeners,
 * and each one delegates to the subclass's getLayoutId, initView or setClickListeners, in the
 * parent's own order.
 */
package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * app.base.BaseActivity under the hook names the names-of-Allah menu uses: its layout from
 * getLayoutId, initView, setClickListeners; openActivity and finishWithAnimation slide in and out.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : app.base.BaseActivity<VB>() {
    abstract fun getLayoutId(): Int
    open fun initView() {}
    open fun setClickListeners() {}

    override fun getLayoutResId(): Int = getLayoutId()
    override fun initViews() = initView()
    override fun setListeners() = setClickListeners()

    /**
     * extras defaults to null, so openActivity(target) starts the screen with no extras.
     */
    fun openActivity(target: Class<*>, extras: Bundle? = null) = startActivityWithSlide(target, extras)

    fun finishWithAnimation() = closeWithSlideOut()
}
