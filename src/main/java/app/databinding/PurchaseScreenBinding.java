/*
 * Binds the purchase screen layout. mapBindings fills a 19-slot array: slot 0 is the
 * NestedScrollView root and slots 1 to 18 come from the id table. Ten of those views go to
 * PurchaseBaseBinding in the order its constructor declares. The other eight, including the
 * monthly price text, a guideline and several text and layout views, are only cast to their
 * expected types. The root's tag is then cleared, the binding registers on the root view and marks
 * itself dirty, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;

import com.book.android.muslim.alquaran.R;

public final class PurchaseScreenBinding extends PurchaseBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.layoyt_text, 2);
    sViewsWithIds.put(R.id.tv_quran, 3);
    sViewsWithIds.put(R.id.ll_feature, 4);
    sViewsWithIds.put(R.id.layout_iap_monthly, 5);
    sViewsWithIds.put(R.id.rb_active_monthly, 6);
    sViewsWithIds.put(R.id.tv_monthly_price, 7);
    sViewsWithIds.put(R.id.layout_iap_lifetime, 8);
    sViewsWithIds.put(R.id.rb_active_lifetime, 9);
    sViewsWithIds.put(R.id.tv_life_time_price, 10);
    sViewsWithIds.put(R.id.guideline3, 11);
    sViewsWithIds.put(R.id.tv_by, 12);
    sViewsWithIds.put(R.id.layout_text_privacy, 13);
    sViewsWithIds.put(R.id.tv_by_sigin, 14);
    sViewsWithIds.put(R.id.tv_privacy_policy, 15);
    sViewsWithIds.put(R.id.tv_and, 16);
    sViewsWithIds.put(R.id.tv_term_of_service, 17);
    sViewsWithIds.put(R.id.tv_cancel, 18);
  }

  public long mDirtyFlags = -1L;

  public PurchaseScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot in the id table (18), which leaves slot 0 for the
    // scroll root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private PurchaseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Pairs follow the base's parameter order, not slot order: lifetimeLayout comes from slot 8
    // (layout_iap_lifetime) and monthlyLayout from slot 5 (layout_iap_monthly).
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[5],
        (RadioButton) bindings[9],
        (RadioButton) bindings[6],
        (TextView) bindings[12],
        (TextView) bindings[18],
        (TextView) bindings[10],
        (TextView) bindings[15],
        (TextView) bindings[17]);
    // views the base binding keeps no field for, only type-checked
    Guideline guideline = (Guideline) bindings[11];
    // Fully qualified because the short name RelativeLayout refers to the carbon type imported
    // above; slots 13 and 2 are cast to the plain Android class.
    android.widget.RelativeLayout privacyLayout = (android.widget.RelativeLayout) bindings[13];
    android.widget.RelativeLayout textLayout = (android.widget.RelativeLayout) bindings[2];
    LinearLayout featureLayout = (LinearLayout) bindings[4];
    TextView andText = (TextView) bindings[16];
    TextView bySignInText = (TextView) bindings[14];
    // The monthly price view in slot 7 gets no base field, unlike the lifetime price in slot 10.
    TextView monthlyPriceText = (TextView) bindings[7];
    TextView quranText = (TextView) bindings[3];
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // the same monitor.
        mDirtyFlags = 1L;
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
        mDirtyFlags = 0L;
    }
  }
}
