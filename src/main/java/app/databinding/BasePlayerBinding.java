package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class BasePlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ImageButton repeatButton;
    @NonNull
    public final TextView speedButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SliderView imageSlider;
    @NonNull
    public final View includedView;
    @NonNull
    public final AppBarSecondBinding includedBinding;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView totalTime;

    /**
     * The order is positional. PlayerBinding2 passes four ImageButtons as btn_next, btn_play,
     * btn_previous, btn_repeate, then btn_speed. Swapping two same-typed arguments compiles but
     * rewires the controls.
     */
    public BasePlayerBinding(Object object, View view, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, TextView textView, FrameLayout frameLayout, SliderView sliderView, View view2, AppBarSecondBinding content, SeekBar seekBar, TextView textView2, TextView textView3) {
        super(view, 1, object);
        this.nextButton = imageButton;
        this.playButton = imageButton2;
        this.previousButton = imageButton3;
        this.repeatButton = imageButton4;
        this.speedButton = textView;
        this.container = frameLayout;
        this.imageSlider = sliderView;
        this.includedView = view2;
        this.includedBinding = content;
        this.seekBar = seekBar;
        this.startTime = textView2;
        this.totalTime = textView3;
    }
}
