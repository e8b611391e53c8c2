/*
 * Shows a prompt that can't be cancelled. The action text runs onConfirm and then closes the
 * dialog, while tapping the title text closes it with no callback.
 */
package app.dialog

import android.content.Context
import app.base.BaseBindingDialog
import app.databinding.TextPairBinding
import com.book.android.muslim.alquaran.R

class BackgroundPermissionDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : BaseBindingDialog<TextPairBinding>(context, R.style.ThemeDialog) {

    override fun getLayoutResId() = R.layout.dialog_access_permission_display_on_top_in_backgound

    override fun onPrepare() {
        // Back press and taps outside are ignored, so the two texts are the only way out.
        setCancelable(false)
    }

    override fun initViews() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.actionText.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }
}
