/*
 * Shows a compass calibration dialog with an animated GIF. The status text is coloured by the
 * given level, and the dialog closes when done is tapped.
 */
package app.dialog

import android.graphics.Color
import app.base.BaseBindingDialog
import app.databinding.DialogCalibrateCompassBinding
import extensions.ClickBinder
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity
import com.bumptech.glide.Glide
import java.util.Locale

class CompassCalibrationDialog(
    context: QiblaDirectionActivity,
    private val level: String?,
) : BaseBindingDialog<DialogCalibrateCompassBinding>(context, R.style.ThemeDialog) {
    override fun getLayoutResId(): Int = R.layout.dialog_calibrate_compass

    override fun onPrepare() {
        // The level is upper-cased with the default locale before the match, so "low" and "Low"
        // also turn the text red. Any other value, including null, turns it blue.
        when (level?.uppercase(Locale.getDefault())) {
            "LOW" -> {
                binding.statusText.setTextColor(Color.RED)
            }
            else -> {
                binding.statusText.setTextColor(Color.BLUE)
            }
        }
        // Glide loads the drawable as an animated GIF into the image view.
        Glide.with(context).asGif().load(R.drawable.compassfix).into(binding.calibrateImage)
    }

    override fun initViews() {
        ClickBinder.bind(binding.btDone) {
            dismiss()
        }
    }
}
