/*
 * Subclasses supply the layout id and fill in the views in initViews. binding is assigned only in
 * onCreate, which the dialog runs on first show or create, so binding must not be read before
 * then.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet bound to the layout of getLayoutResId; initViews runs once it is made.
 */
abstract class AudioSelectorSheet<B : ViewDataBinding>(context: Context) : BottomSheetDialog(context) {

    lateinit var binding: B

    abstract fun getLayoutResId(): Int
    open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and then set as the content, so the sheet's
        // container supplies its layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false)
        setContentView(binding.root)
        // This runs after setContentView, so the views are attached when initViews reads them.
        initViews()
    }
}
