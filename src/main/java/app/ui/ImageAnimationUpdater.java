/*
 * On every animation frame, passes the held image view to a static ImageView helper; the animated
 * value is ignored.
 */
package app.ui;

import android.animation.ValueAnimator;

import carbon.widget.ImageView;

public final class ImageAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    public ImageAnimationUpdater(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ImageView.e(imageView);
    }
}
