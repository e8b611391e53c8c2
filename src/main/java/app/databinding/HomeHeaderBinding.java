/*
 * Binds a header row whose LinearLayout root contains an address text, an app-name text and three
 * image views, and hands four of them to IconRowBinding. The layout has no expressions to
 * evaluate, so dirtyFlags is the only state. The constructor ends in invalidateAll(), which sets
 * the flags to 1 and schedules a rebind, and executeBindings() resets them to 0. Both paths lock
 * on the binding, so a flag written on one thread is seen by hasPendingBindings() on another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class HomeHeaderBinding extends IconRowBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public HomeHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root LinearLayout, and slots 1 to 5
        // come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private HomeHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot order differs from field order: ivLanguage is iv_language (4), ivSetting is
        // iv_setting (5), ivVip is iv_vip (3), and tvLocation is tv_address (1).
        super(bindingComponent, root, (ImageView) objArr[4], (ImageView) objArr[5], (ImageView) objArr[3], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        TextView textView = (TextView) objArr[2];
        ((LinearLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_address, 1);
        sparseIntArray.put(R.id.tv_app_name, 2);
        sparseIntArray.put(R.id.iv_vip, 3);
        sparseIntArray.put(R.id.iv_language, 4);
        sparseIntArray.put(R.id.iv_setting, 5);
    }
}
