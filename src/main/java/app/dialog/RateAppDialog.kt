/*
 * Shows a rating dialog; tapping the rating text closes it with no callback.
 */
package app.dialog

import android.content.Context
import app.base.BaseBindingDialog
import app.databinding.RatingBarBaseBinding
import com.book.android.muslim.alquaran.R

class RateAppDialog(
    context: Context,
    private val onSubmit: () -> Unit
) : BaseBindingDialog<RatingBarBaseBinding>(context, R.style.BaseDialog){
    override fun getLayoutResId() = R.layout.dialog_rate_app

    override fun onPrepare() {
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating > 3.0f) {
                onSubmit.invoke()
                dismiss()
            }
        }
    }

    override fun initViews() {
        binding.ratingText.setOnClickListener {
            dismiss()
        }
    }
}
