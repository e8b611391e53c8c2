/*
 * Shows an overlay permission prompt. The primary text runs onConfirm and then closes it, while
 * the secondary text only closes it; setCancelable is never called here.
 */
package app.dialog

import android.content.Context
import app.base.BaseBindingDialog
import app.databinding.BaseTwoTextBinding
import com.book.android.muslim.alquaran.R

class OverlayPermissionDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : BaseBindingDialog<BaseTwoTextBinding>(context, R.style.ThemeDialog) {
    override fun getLayoutResId() = R.layout.dialog_access_permission_display_over

    override fun initViews() {
        binding.primaryText.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
        binding.secondaryText.setOnClickListener {
            dismiss()
        }
    }
}
