/*
 * Binds the settings screen, which includes an app_bar_second layout with its own binding. The
 * static tables tell mapBindings where to place each piece in a 14-slot array: the include's
 * binding goes to slot 3 and plain views to slots 2 and 4 to 13. The constructor passes ten
 * entries to SettingsContentBinding and links the nested binding back to this one. From then on,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested binding as well, so the two rebind together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.book.android.muslim.alquaran.R;

public final class SettingsBinding extends SettingsContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the bindings array. setIncludes(0, ...) declares the include inside
        // the view at slot 0 and stores its binding at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_second"},
            new int[] {3},
            new int[] {R.layout.app_bar_second});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is absent here because the include table claims it. Slot 1 is absent too; the
        // constructor clears the tag of the FrameLayout placed there.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.tv_backgrounds, 4);
        sViewsWithIds.put(R.id.rcl_backgrounds, 5);
        sViewsWithIds.put(R.id.tv_sound_settings, 6);
        sViewsWithIds.put(R.id.rcl_sounds, 7);
        sViewsWithIds.put(R.id.tv_vibration_settings, 8);
        sViewsWithIds.put(R.id.view_vibrate_notification, 9);
        sViewsWithIds.put(R.id.sw_vibrate, 10);
        sViewsWithIds.put(R.id.view_pre_notification_time, 11);
        sViewsWithIds.put(R.id.tv_timer, 12);
        sViewsWithIds.put(R.id.tv_preview_effect, 13);
    }

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings store the included layout's binding object, not a
        // view, in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SettingsContentBinding's parameters: slot 10 (sw_vibrate) becomes
        // switchIcon, slot 3 appBarBinding, slot 13 tvPreviewEffect and slot 12 tvTimer.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (IconRowBaseBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.contentFrame.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // link the included toolbar binding to this one
        if (this.appBarBinding != null) {
            // With mContainingBinding set, a rebind requested by the nested binding is routed
            // through this outer binding. The null check covers a slot that mapBindings left
            // empty.
            this.appBarBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer and after linking, so the nested binding is invalidated
        // along with this one.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (0x2) rather than bit 0; hasPendingBindings only tests for nonzero,
                // so either bit works.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too keeps both dirty, so the next pass refreshes the app
        // bar as well.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included app bar still has some, even when this binding's
        // own flag is clear.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar observes the same lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass within this one, after clearing this binding's
        // flag.
        appBarBinding.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
