/*
 * Holds typed references to the views of the prayer-times screen that the binding layer maps, so
 * callers reach widgets as fields instead of looking them up by id. PrayerTimesBindingImpl finds
 * the views in the inflated layout and hands them to the single constructor, which stores each one
 * in a final field; nothing here reads or changes the views. Six rows (Fajar, Sunrise, Dzuhr, Asr,
 * Maghrib, Isha) share one set of widgets: a RelativeLayout row, a CardView, an iv ImageView, a
 * name TextView, a time TextView and an sw ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from PrayerTimesBindingImpl, whose public constructor takes a
 * DataBindingComponent and the root view and supplies every field.
 */
public abstract class PrayerTimesBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardAsr;

    @NonNull
    public final CardView cardDzuhr;

    @NonNull
    public final CardView cardFajar;

    @NonNull
    public final CardView cardIsha;

    @NonNull
    public final CardView cardMaghrib;

    @NonNull
    public final CardView cardSunrise;

    /**
     * Filled from slot 1 of the impl's views array, which has no id entry in sViewsWithIds and is
     * found through the layout's binding tag.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * A plain View for R.id.include, taken from slot 2; the included app bar's binding is a
     * separate field, appBar.
     */
    @NonNull
    public final View include;

    @NonNull
    public final ImageView ivAsr;

    @NonNull
    public final ImageView ivDzuhr;

    @NonNull
    public final ImageView ivFajar;

    @NonNull
    public final ImageView ivIsha;

    @NonNull
    public final ImageView ivMaghrib;

    @NonNull
    public final ImageView ivSunrise;

    /**
     * The five LinearLayout fields come from slots 44 to 48; for example lnRead is slot 44 and
     * lnQiblaDirection is slot 48.
     */
    @NonNull
    public final LinearLayout lnListen;

    @NonNull
    public final LinearLayout lnNameOfAllah;

    @NonNull
    public final LinearLayout lnQiblaDirection;

    @NonNull
    public final LinearLayout lnRead;

    @NonNull
    public final LinearLayout lnResume;

    /**
     * The sw fields are typed as ImageView, so callers get no checked state from them and work
     * only with the image.
     */
    @NonNull
    public final ImageView swAsr;

    @NonNull
    public final ImageView swDzuhr;

    @NonNull
    public final ImageView swFajar;

    @NonNull
    public final ImageView swIsha;

    @NonNull
    public final ImageView swMaghrib;

    @NonNull
    public final ImageView swSunrise;

    /**
     * This is a binding, not a View: slot 3 of the impl holds the binding of the included
     * app_bar_main layout. The impl passes invalidation, pending checks, execution and the
     * lifecycle owner on to it.
     */
    @NonNull
    public final IconRowBinding appBar;

    @NonNull
    public final TextView tvAsr;

    @NonNull
    public final TextView tvDzuhr;

    @NonNull
    public final TextView tvFajar;

    @NonNull
    public final TextView tvIsha;

    @NonNull
    public final TextView tvMaghrib;

    /**
     * tvNameAlarm, tvTime, tvPrayTime and tvPrayTimeSetting sit outside the six rows and come from
     * slots 4 to 7.
     */
    @NonNull
    public final TextView tvNameAlarm;

    @NonNull
    public final TextView tvPrayTime;

    @NonNull
    public final TextView tvPrayTimeSetting;

    @NonNull
    public final TextView tvSunrise;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeAsr;

    @NonNull
    public final TextView tvTimeDzuhr;

    @NonNull
    public final TextView tvTimeFajar;

    @NonNull
    public final TextView tvTimeIsha;

    @NonNull
    public final TextView tvTimeMaghrib;

    @NonNull
    public final TextView tvTimeSunrise;

    @NonNull
    public final RelativeLayout viewAsr;

    @NonNull
    public final RelativeLayout viewDzuhr;

    @NonNull
    public final RelativeLayout viewFajar;

    @NonNull
    public final RelativeLayout viewIsha;

    @NonNull
    public final RelativeLayout viewMaghrib;

    @NonNull
    public final RelativeLayout viewSunrise;

    /**
     * The parameter order must match the argument order in PrayerTimesBindingImpl, because many
     * parameters share a type. Swapping two TextViews still compiles but binds the wrong widget.
     * Each argument is stored as given, with no checks.
     */
    public PrayerTimesBinding(Object _bindingComponent, View _root
        , CardView cardAsr, CardView cardDzuhr, CardView cardFajar, CardView cardIsha
        , CardView cardMaghrib, CardView cardSunrise, FrameLayout contentFrame, View include
        , ImageView ivAsr, ImageView ivDzuhr, ImageView ivFajar, ImageView ivIsha
        , ImageView ivMaghrib, ImageView ivSunrise, LinearLayout lnListen
        , LinearLayout lnNameOfAllah, LinearLayout lnQiblaDirection, LinearLayout lnRead
        , LinearLayout lnResume, ImageView swAsr, ImageView swDzuhr, ImageView swFajar
        , ImageView swIsha, ImageView swMaghrib, ImageView swSunrise, IconRowBinding appBar
        , TextView tvAsr, TextView tvDzuhr, TextView tvFajar, TextView tvIsha, TextView tvMaghrib
        , TextView tvNameAlarm, TextView tvPrayTime, TextView tvPrayTimeSetting, TextView tvSunrise
        , TextView tvTime, TextView tvTimeAsr, TextView tvTimeDzuhr, TextView tvTimeFajar
        , TextView tvTimeIsha, TextView tvTimeMaghrib, TextView tvTimeSunrise
        , RelativeLayout viewAsr, RelativeLayout viewDzuhr, RelativeLayout viewFajar
        , RelativeLayout viewIsha, RelativeLayout viewMaghrib, RelativeLayout viewSunrise) {
        // The middle argument is 1 here, while ShimmerImageBinding and SpeakerItemBinding pass 0.
        super(_root, 1, _bindingComponent);
        this.cardAsr = cardAsr;
        this.cardDzuhr = cardDzuhr;
        this.cardFajar = cardFajar;
        this.cardIsha = cardIsha;
        this.cardMaghrib = cardMaghrib;
        this.cardSunrise = cardSunrise;
        this.contentFrame = contentFrame;
        this.include = include;
        this.ivAsr = ivAsr;
        this.ivDzuhr = ivDzuhr;
        this.ivFajar = ivFajar;
        this.ivIsha = ivIsha;
        this.ivMaghrib = ivMaghrib;
        this.ivSunrise = ivSunrise;
        this.lnListen = lnListen;
        this.lnNameOfAllah = lnNameOfAllah;
        this.lnQiblaDirection = lnQiblaDirection;
        this.lnRead = lnRead;
        this.lnResume = lnResume;
        this.swAsr = swAsr;
        this.swDzuhr = swDzuhr;
        this.swFajar = swFajar;
        this.swIsha = swIsha;
        this.swMaghrib = swMaghrib;
        this.swSunrise = swSunrise;
        this.appBar = appBar;
        this.tvAsr = tvAsr;
        this.tvDzuhr = tvDzuhr;
        this.tvFajar = tvFajar;
        this.tvIsha = tvIsha;
        this.tvMaghrib = tvMaghrib;
        this.tvNameAlarm = tvNameAlarm;
        this.tvPrayTime = tvPrayTime;
        this.tvPrayTimeSetting = tvPrayTimeSetting;
        this.tvSunrise = tvSunrise;
        this.tvTime = tvTime;
        this.tvTimeAsr = tvTimeAsr;
        this.tvTimeDzuhr = tvTimeDzuhr;
        this.tvTimeFajar = tvTimeFajar;
        this.tvTimeIsha = tvTimeIsha;
        this.tvTimeMaghrib = tvTimeMaghrib;
        this.tvTimeSunrise = tvTimeSunrise;
        this.viewAsr = viewAsr;
        this.viewDzuhr = viewDzuhr;
        this.viewFajar = viewFajar;
        this.viewIsha = viewIsha;
        this.viewMaghrib = viewMaghrib;
        this.viewSunrise = viewSunrise;
    }

}
