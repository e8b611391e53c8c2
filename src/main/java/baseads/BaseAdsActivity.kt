/*
 * The parent calls initViews, which only forwards to initView; initView is empty unless a subclass
 * overrides it.
 */
package baseads

import androidx.databinding.ViewDataBinding

/**
 * app.base.BaseActivity with the views set up in initView, as the names-of-Allah list names it.
 */
abstract class BaseAdsActivity<VB : ViewDataBinding> : app.base.BaseActivity<VB>() {
    open fun initView() {}

    override fun initViews() = initView()
}
