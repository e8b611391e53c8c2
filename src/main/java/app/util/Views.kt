/*
 * View helpers: show sets VISIBLE, hide sets GONE so the view takes no layout space, and loadImage
 * loads through Glide scoped to the given context.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

/**
 * Loads a drawable resource into the image view through Glide.
 */
fun loadImage(context: Context, resId: Int, imageView: ImageView) {
    Glide.with(context).load(resId).into(imageView)
}
