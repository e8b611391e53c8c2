package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.book.android.muslim.alquaran.R;
import com.smarteist.autoimageslider.SliderView;

public final class PlayerBinding2 extends BasePlayerBinding {

    @Nullable
    public static final ViewDataBinding.c_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 17 must equal the count passed to O below; the indices used run from 0 through 16.
        sIncludes = new ViewDataBinding.c_2(17);
        // app_bar_second is included inside the view at index 0, with its binding stored at index
        // 3; index 2 is the view with id include.
        sIncludes.a(0, new int[]{3}, new int[]{R.layout.app_bar_second}, new String[]{"app_bar_second"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.imv_allah, 4);
        sViewsWithIds.put(R.id.tv_name_allah, 5);
        sViewsWithIds.put(R.id.image_slider, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.ll_info_media, 8);
        sViewsWithIds.put(R.id.start_time, 9);
        sViewsWithIds.put(R.id.total_time, 10);
        sViewsWithIds.put(R.id.btn_repeate, 11);
        sViewsWithIds.put(R.id.ll_control_media, 12);
        sViewsWithIds.put(R.id.btn_previous, 13);
        sViewsWithIds.put(R.id.btn_play, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
        sViewsWithIds.put(R.id.btn_speed, 16);
    }

    public long dirtyFlags;

    public PlayerBinding2(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on by index.
    private PlayerBinding2(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows BasePlayerBinding's parameters: next (15), play (14), previous (13),
        // repeat (11), speed (16), then the container at 1. Same-typed swaps still compile.
        super(bindingComponent, root, (ImageButton) bindings[15], (ImageButton) bindings[14], (ImageButton) bindings[13], (ImageButton) bindings[11], (TextView) bindings[16], (FrameLayout) bindings[1], (SliderView) bindings[6], (View) bindings[2], (AppBarSecondBinding) bindings[3], (SeekBar) bindings[7], (TextView) bindings[9], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ViewDataBinding viewDataBinding = this.includedBinding;
        // Only when the include was mapped; this links it back to this binding through n.
        if (viewDataBinding != null) {
            viewDataBinding.n = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        M();
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.includedBinding.J();
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this or the included binding has flags. The own lock is released
        // first, so both locks are never held at once.
        return this.includedBinding.L();
    }

    @Override
    public final void M() {
        synchronized (this) {
            // Set under the lock before the included binding and P() run, so L() already reports
            // pending during them.
            this.dirtyFlags = 2L;
        }
        includedBinding.M();
        P();
    }

    @Override
    public final void Q(@Nullable LifecycleOwner lifecycleOwner) {
        super.Q(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includedBinding.Q(lifecycleOwner);
    }
}
