/*
 * Shows a notification permission dialog that can't be cancelled, in a mode picked by three
 * nullable flags, and routes four buttons to four callbacks. onPrepare uses the flags to show or
 * hide the accept layout, the understand button and the go-to-settings button, and to set the
 * icon, title visibility and content text. initViews binds all four buttons to onClick, which runs
 * the matching callback and then dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.BaseBindingDialog
import app.databinding.PermissionDialogBinding as PermissionDialogBaseBinding
import app.util.ViewClickListener
import extensions.ClickBinder
import app.util.hide
import app.util.show
import com.book.android.muslim.alquaran.R

class NotificationPermissionDialog(
    context: Context,
    private val onclickAccept: () -> Unit,
    private val onclickCancel: () -> Unit,
    private val onclickUnderstand: () -> Unit,
    private val onclickGotoSetting: () -> Unit,
    private val showAccept: Boolean?,
    private val showUnderstand: Boolean?,
    private val showGoSetting: Boolean?
) : BaseBindingDialog<PermissionDialogBaseBinding>(context, R.style.ThemeDialog),
    ViewClickListener {
    override fun getLayoutResId(): Int = R.layout.dialog_permission_notification

    override fun onPrepare() {
        setCancelable(false)

        // A null flag counts as false. The three checks run in order, and each later true flag
        // overwrites the icon and content text. For example, with showAccept and showGoSetting
        // both true, the accept layout stays visible but the info icon, hidden title and
        // no-permission text win.
        if (showAccept == true) {
            binding.icon.setImageResource(R.drawable.ic_ringtone)
            show(binding.layoutAccept)
            show(binding.tvTitle)
            binding.contentText.text = context.getString(R.string.allow_this_permission_for_alert_notification_on_your_device)
        } else
            hide(binding.layoutAccept)

        if (showUnderstand == true) {
            binding.icon.setImageResource(R.drawable.ic_info)
            show(binding.tvUnderStandard)
            hide(binding.tvTitle)
            binding.contentText.text = context.getString(R.string.txt_no_permission_notification_content)
        } else
            hide(binding.tvUnderStandard)

        if (showGoSetting == true) {
            binding.icon.setImageResource(R.drawable.ic_info)
            show(binding.tvGoToSetting)
            hide(binding.tvTitle)
            binding.contentText.text =
                context.getString(R.string.txt_no_permission_notification_content)
        } else
            hide(binding.tvGoToSetting)
    }

    override fun initViews() {
        ClickBinder.bind(binding.tvLater, ::onClick)
        ClickBinder.bind(binding.tvGoSetting, ::onClick)
        ClickBinder.bind(binding.tvGoToSetting, ::onClick)
        ClickBinder.bind(binding.tvUnderStandard, ::onClick)
    }

    /**
     * A view id not listed here is ignored and the dialog stays open.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_later -> {
                onclickCancel.invoke()
                dismiss()
            }
            R.id.tv_go_setting -> {
                onclickAccept.invoke()
                dismiss()
            }
            R.id.tv_go_to_setting -> {
                onclickGotoSetting.invoke()
                dismiss()
            }
            R.id.tv_under_standard -> {
                onclickUnderstand.invoke()
                dismiss()
            }
        }
    }
}
