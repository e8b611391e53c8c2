/*
 * Shows a subscription success dialog for IAPActivity whose okay button runs onDone and then
 * dismisses; the click goes through ClickBinder to onClick.
 */
package app.dialog

import android.view.View
import app.base.BaseBindingDialog
import app.databinding.ButtonBinding
import app.util.ViewClickListener
import extensions.ClickBinder
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.iap.IAPActivity

class SubscriptionSuccessDialog(
    context: IAPActivity,
    private val onDone: () -> Unit
) : BaseBindingDialog<ButtonBinding>(context,R.style.ThemeDialog), ViewClickListener {

    override fun getLayoutResId() = R.layout.dialog_sub_success

    override fun initViews() {
        ClickBinder.bind(binding.btnOkay, ::onClick)
    }

    override fun onClick(view: View) {
        // Only btn_okay is handled, and other ids do nothing. onDone runs before dismiss.
        when (view.id) {
            R.id.btn_okay -> {
                onDone.invoke()
                dismiss()
            }
        }
    }
}
