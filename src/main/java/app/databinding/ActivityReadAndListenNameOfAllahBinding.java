/*
 * Holds typed references to the read-and-listen screen's views. Callers reach the playback
 * buttons, speed label, seek bar, time labels, image slider and the included layout's binding
 * without looking up ids. The constructor only stores what it is given, and
 * ActivityReadAndListenNameOfAllahBindingImpl supplies every argument from its mapped slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class ActivityReadAndListenNameOfAllahBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final ImageButton btnPlay;
    @NonNull
    public final ImageButton btnPrevious;
    @NonNull
    public final ImageButton btnRepeate;
    /**
     * A TextView, unlike the four ImageButton controls above it.
     */
    @NonNull
    public final TextView btnSpeed;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SliderView imageSlider;
    /**
     * The include's root view, kept as a plain View; the include's binding is the separate
     * includedBinding field below.
     */
    @NonNull
    public final View includedView;
    /**
     * Nested binding of the included layout; the subclass relays invalidation, pending checks,
     * execution and the lifecycle owner to it.
     */
    @NonNull
    public final IconRowBaseBinding includedBinding;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView totalTime;

    /**
     * The order is positional. ActivityReadAndListenNameOfAllahBindingImpl passes four ImageButtons as btn_next, btn_play,
     * btn_previous, btn_repeate, then btn_speed. Swapping two same-typed arguments compiles but
     * rewires the controls.
     */
    public ActivityReadAndListenNameOfAllahBinding(Object object, View view, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, TextView textView, FrameLayout frameLayout, SliderView sliderView, View view2, IconRowBaseBinding content, SeekBar seekBar, TextView textView2, TextView textView3) {
        super(view, 1, object);
        this.btnNext = imageButton;
        this.btnPlay = imageButton2;
        this.btnPrevious = imageButton3;
        this.btnRepeate = imageButton4;
        this.btnSpeed = textView;
        this.container = frameLayout;
        this.imageSlider = sliderView;
        this.includedView = view2;
        this.includedBinding = content;
        this.seekBar = seekBar;
        this.startTime = textView2;
        this.totalTime = textView3;
    }
}
