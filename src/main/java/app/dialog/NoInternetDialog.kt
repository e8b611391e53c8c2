/*
 * Shows a no-internet notice that can't be cancelled; its OK text runs onRetry and then dismisses
 * the dialog.
 */
package app.dialog

import android.content.Context
import app.base.BaseBindingDialog
import app.databinding.TitleBaseBinding
import com.book.android.muslim.alquaran.R

class NoInternetDialog(
    context: Context,
    private val onRetry: () -> Unit
) : BaseBindingDialog<TitleBaseBinding>(context, R.style.ThemeDialog) {

    override fun getLayoutResId() = R.layout.dialog_no_internet

    override fun onPrepare() {
        // Not cancelable, so the OK text is the only way out.
        setCancelable(false)
    }

    override fun initViews() {
        binding.okText.setOnClickListener {
            // The retry callback runs before dismiss, so the dialog is still showing while it
            // runs.
            onRetry.invoke()
            dismiss()
        }
    }
}
