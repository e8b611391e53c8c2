/*
 * Subclasses supply the layout, and the theme given by styleRes is fixed at construction. binding
 * exists only after onCreate, which the dialog runs on first show or create.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog bound to the layout of getLayoutResId; onPrepare then initViews run once it is made.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context, styleRes: Int) : Dialog(context, styleRes) {

    lateinit var binding: B

    abstract fun getLayoutResId(): Int
    open fun onPrepare() {}
    open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false)
        setContentView(binding.root)
        // onPrepare runs before initViews, and both run after the content is set, so either may
        // touch binding's views.
        onPrepare()
        initViews()
    }
}
