/*
 * Shows a confirm dialog that can't be cancelled. OK runs the caller's callback and then closes
 * it, while cancel only closes it. An optional message replaces the title text.
 */
package app.dialog

import android.content.Context
import app.base.BaseBindingDialog
import app.databinding.ConfirmDialogBinding
import com.book.android.muslim.alquaran.R

class AutoStartDialog(
    context: Context,
    private val message: String?,
    private val callback: () -> Unit
) : BaseBindingDialog<ConfirmDialogBinding>(context, R.style.ThemeDialog) {

    override fun getLayoutResId() = R.layout.dialog_access_auto_start

    override fun onPrepare() {
        // A null message leaves the layout's own title text in place.
        message?.let { binding.titleText.text = it }
        setCancelable(false)
    }

    override fun initViews() {
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.okText.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }
}
