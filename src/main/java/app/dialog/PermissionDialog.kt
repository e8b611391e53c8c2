/*
 * Shows a location permission dialog that can't be cancelled, with its mode set by four nullable
 * flags and four buttons, each mapped to one callback. onPrepare sets the icon, title visibility,
 * content text and which buttons show. initViews sends all four button clicks through onClick,
 * which runs the matching callback and then dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.BaseBindingDialog
import app.databinding.PermissionDialogBinding
import app.util.ViewClickListener
import extensions.ClickBinder
import app.util.hide
import app.util.show
import com.book.android.muslim.alquaran.R

class PermissionDialog(
    context: Context,
    private val onclickAccept: () -> Unit,
    private val onclickCancel: () -> Unit,
    private val onclickUnderstand: () -> Unit,
    private val onclickGotoSetting: () -> Unit,
    private val showAccept: Boolean?,
    private val showUnderstand: Boolean?,
    private val showGoSetting: Boolean?,
    private val showNotificationSetting: Boolean? = false
) : BaseBindingDialog<PermissionDialogBinding>(context, R.style.ThemeDialog),
    ViewClickListener {
    override fun getLayoutResId(): Int = R.layout.dialog_permission

    override fun onPrepare() {
        setCancelable(false)

        // A null flag counts as false. The checks run in order, and later true flags overwrite the
        // icon and content text.
        if (showAccept == true) {
            binding.icon.setImageResource(R.drawable.ic_location)
            show(binding.layoutAccept)
            show(binding.tvTitle)
            binding.contentText.text = context.getString(R.string.txt_permission_content)
        } else
            hide(binding.layoutAccept)

        // If showAccept is also true, the accept layout stays shown, but the title hides and the
        // info icon and no-permission text replace the location ones.
        if (showUnderstand == true) {
            binding.icon.setImageResource(R.drawable.ic_info)
            show(binding.tvUnderStandard)
            hide(binding.tvTitle)
            binding.contentText.text = context.getString(R.string.txt_no_permission_content)
        } else
            hide(binding.tvUnderStandard)

        // Both flags true picks the notification message, and showGoSetting alone picks the
        // general no-permission text. When showGoSetting is not true, the settings button hides
        // whatever showNotificationSetting is.
        if (showGoSetting == true && showNotificationSetting == true) {
            binding.icon.setImageResource(R.drawable.ic_info)
            show(binding.tvGoToSetting)
            hide(binding.tvTitle)
            binding.contentText.text =
                context.getString(R.string.txt_no_permission_notification_content)
        } else if (showGoSetting == true) {
            binding.icon.setImageResource(R.drawable.ic_info)
            show(binding.tvGoToSetting)
            hide(binding.tvTitle)
            binding.contentText.text = context.getString(R.string.txt_no_permission_content)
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
     * Ids other than the four bound buttons fall through and leave the dialog open. Each callback
     * runs before dismiss.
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
