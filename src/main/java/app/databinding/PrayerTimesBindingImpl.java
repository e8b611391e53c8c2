/*
 * Builds a PrayerTimesBinding from an inflated prayer-times layout and tracks whether it needs
 * rebinding. The static tables tell ViewDataBinding.mapBindings which array slot each view id and
 * the included app bar fill. The private constructor then casts those slots into the parent's
 * fields, sets itself as the app bar's container, tags the root and invalidates everything. Rebind
 * state is one long, mDirtyFlags, guarded by synchronizing on this binding, and each lifecycle
 * call is repeated on the included appBar binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class PrayerTimesBindingImpl extends PrayerTimesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 49 is the number of mapped slots, indexes 0 to 48, and must equal the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The app_bar_main layout is included under the view in slot 0, and its binding lands in
        // slot 3, which the constructor casts to IconRowBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{3}, new int[]{R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.card_asr goes to 33, and the
        // constructor passes views[33] as cardAsr. Slots 0 and 1 have no entry and are found
        // through binding tags.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.tv_name_alarm, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_pray_time, 6);
        sViewsWithIds.put(R.id.tv_pray_time_setting, 7);
        sViewsWithIds.put(R.id.view_sunrise, 8);
        sViewsWithIds.put(R.id.card_sunrise, 9);
        sViewsWithIds.put(R.id.iv_sunrise, 10);
        sViewsWithIds.put(R.id.tv_sunrise, 11);
        sViewsWithIds.put(R.id.tv_time_sunrise, 12);
        sViewsWithIds.put(R.id.sw_sunrise, 13);
        sViewsWithIds.put(R.id.view_dzuhr, 14);
        sViewsWithIds.put(R.id.card_dzuhr, 15);
        sViewsWithIds.put(R.id.iv_dzuhr, 16);
        sViewsWithIds.put(R.id.tv_dzuhr, 17);
        sViewsWithIds.put(R.id.tv_time_dzuhr, 18);
        sViewsWithIds.put(R.id.sw_dzuhr, 19);
        sViewsWithIds.put(R.id.view_maghrib, 20);
        sViewsWithIds.put(R.id.card_maghrib, 21);
        sViewsWithIds.put(R.id.iv_maghrib, 22);
        sViewsWithIds.put(R.id.tv_maghrib, 23);
        sViewsWithIds.put(R.id.tv_time_maghrib, 24);
        sViewsWithIds.put(R.id.sw_maghrib, 25);
        sViewsWithIds.put(R.id.view_fajar, 26);
        sViewsWithIds.put(R.id.card_fajar, 27);
        sViewsWithIds.put(R.id.iv_fajar, 28);
        sViewsWithIds.put(R.id.tv_fajar, 29);
        sViewsWithIds.put(R.id.tv_time_fajar, 30);
        sViewsWithIds.put(R.id.sw_fajar, 31);
        sViewsWithIds.put(R.id.view_asr, 32);
        sViewsWithIds.put(R.id.card_asr, 33);
        sViewsWithIds.put(R.id.iv_asr, 34);
        sViewsWithIds.put(R.id.tv_asr, 35);
        sViewsWithIds.put(R.id.tv_time_asr, 36);
        sViewsWithIds.put(R.id.sw_asr, 37);
        sViewsWithIds.put(R.id.view_isha, 38);
        sViewsWithIds.put(R.id.card_isha, 39);
        sViewsWithIds.put(R.id.iv_isha, 40);
        sViewsWithIds.put(R.id.tv_isha, 41);
        sViewsWithIds.put(R.id.tv_time_isha, 42);
        sViewsWithIds.put(R.id.sw_isha, 43);
        sViewsWithIds.put(R.id.ln_read, 44);
        sViewsWithIds.put(R.id.ln_listen, 45);
        sViewsWithIds.put(R.id.ln_name_of_allah, 46);
        sViewsWithIds.put(R.id.ln_resume, 47);
        sViewsWithIds.put(R.id.ln_qibla_direction, 48);
    }

    /**
     * Bit set of pending rebinds; apart from the constructor it is only read or written inside
     * synchronized(this) blocks.
     */
    public long mDirtyFlags;

    /**
     * Public entry point. mapBindings walks the view tree once and returns the 49-slot array that
     * the private constructor consumes.
     */
    public PrayerTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, sIncludes, sViewsWithIds));
    }

    private PrayerTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The slot order must follow the parent constructor's parameters: views[1] is
        // contentFrame, views[2] the include view, views[3] the app bar binding, and views[0] the
        // root RelativeLayout.
        super(bindingComponent, view, (CardView) views[33], (CardView) views[15], (CardView) views[27], (CardView) views[39], (CardView) views[21], (CardView) views[9], (FrameLayout) views[1], (View) views[2], (ImageView) views[34], (ImageView) views[16], (ImageView) views[28], (ImageView) views[40], (ImageView) views[22], (ImageView) views[10], (LinearLayout) views[45], (LinearLayout) views[46], (LinearLayout) views[48], (LinearLayout) views[44], (LinearLayout) views[47], (ImageView) views[37], (ImageView) views[19], (ImageView) views[31], (ImageView) views[43], (ImageView) views[25], (ImageView) views[13], (IconRowBinding) views[3], (TextView) views[35], (TextView) views[17], (TextView) views[29], (TextView) views[41], (TextView) views[23], (TextView) views[4], (TextView) views[6], (TextView) views[7], (TextView) views[11], (TextView) views[5], (TextView) views[36], (TextView) views[18], (TextView) views[30], (TextView) views[42], (TextView) views[24], (TextView) views[12], (RelativeLayout) views[32], (RelativeLayout) views[14], (RelativeLayout) views[26], (RelativeLayout) views[38], (RelativeLayout) views[20], (RelativeLayout) views[8]);
        // -1 sets every bit, so hasPendingBindings() reports pending work until invalidateAll() below replaces it with 2.
        this.mDirtyFlags = -1;
        // Drops the binding tag that let mapBindings find slot 1; the root in slot 0 has its tag
        // cleared the same way just below.
        this.contentFrame.setTag(null);
        // mark this binding as the container of the included app bar
        if (this.appBar != null) {
            this.appBar.mContainingBinding = this;
        }
        ((RelativeLayout) views[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, as
        // DataBindingUtil.getBinding does.
        view.setTag(R.id.dataBinding, this);
        // Called last so every field, appBar included, is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock. The included binding's executePendingBindings() runs after the lock is
        // released.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Because the lock is already released, the included binding's own locking never nests
        // inside this object's lock.
        this.appBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first. A clean parent with a dirty app bar still returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit this class sets; executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        // The app bar is invalidated before requestRebind so the scheduled pass finds it dirty as
        // well.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding ties the included app bar to the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
