/*
 * Abstract binding for a guide layout with an image and two text views, which passes zero
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView title;

    public BaseGuideBinding(Object object, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(view, 0, object);
        this.guideImage = imageView;
        // The first text argument becomes subText and the second becomes title, so subclasses must
        // pass them in that order.
        this.subText = textView;
        this.title = textView2;
    }
}
