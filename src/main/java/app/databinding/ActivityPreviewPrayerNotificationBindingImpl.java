/*
 * Turns the layout under root into a binding. The public constructor has mapBindings fill a
 * 14-slot view array using sViewsWithIds. The private constructor then hands twelve of those slots
 * to ActivityPreviewPrayerNotificationBinding by index, clears the tags on the root and on slot 1,
 * and registers itself on root. The only state is mDirtyFlags, which is read and written under the
 * instance lock. invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports any
 * nonzero value, and executeBindings sets it back to 0 without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.book.android.muslim.alquaran.R;

/**
 * Binds the player layout. The bindings array has 14 slots, and slot 0 is the root
 * ConstraintLayout kept as playerContainer.
 */
public final class ActivityPreviewPrayerNotificationBindingImpl extends ActivityPreviewPrayerNotificationBinding {

    /**
     * Static, so the id-to-slot table is built once when the class initializes and is shared by
     * every instance.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // relay_toolbar (slot 4) and guideline (slot 9) are looked up but not passed on. include
        // is mapped by id only, with no sIncludes, so it stays a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.relay_toolbar, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_speaker, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tv_pray_now, 10);
        sViewsWithIds.put(R.id.tv_stop, 11);
        sViewsWithIds.put(R.id.tv_quran, 12);
        sViewsWithIds.put(R.id.tv_qibla, 13);
    }

    public ActivityPreviewPrayerNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must exceed the highest slot in sViewsWithIds, which is 13 (tv_qibla).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPreviewPrayerNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is absent from sViewsWithIds yet becomes fragmentContainer. Its tag is cleared
        // below, like the root's.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.fragmentContainer.setTag(null);
        this.playerContainer.setTag(null);
        // Stored under the R.id.dataBinding key, so the binding can be looked up again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty once construction is complete.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than adding to them, so the initial all-ones value
                // becomes 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
