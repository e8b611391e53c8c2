/*
 * Binds each GuideModel to the onboarding page layout by setting its image and its two texts.
 */
package app.guide

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.BaseGuideBinding
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.GuideModel

/**
 * The onboarding pages: each shows its picture, title and text.
 */
class GuideAdapter : BaseListAdapter<GuideModel>() {
    override fun getLayoutRes(): Int = R.layout.item_on_boarding

    override fun bindItem(binding: ViewDataBinding, item: GuideModel, position: Int) {
        // Smart-casts the binding for the lines below; a binding of any other type throws
        // ClassCastException.
        binding as BaseGuideBinding
        // img is used as a drawable resource id.
        binding.guideImage.setImageResource(item.img)
        binding.title.setText(item.title)
        binding.subText.setText(item.subText)
    }
}
