/*
 * Binds the onboarding screen by turning its ten mapped slots into the fields of
 * OnboardingBinding. Most slots are cast directly, but the shimmer placeholder is wrapped by
 * bindShimmerFrame(). That method checks that the included ad layout contains each required child
 * and throws with the missing view's resource name otherwise. Once the fields are set, the
 * constructor clears the tags on the ad container and the root, attaches itself to the root view
 * and calls invalidateAll(). The scheduled rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.book.android.muslim.alquaran.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class OnboardingPagerBinding extends OnboardingBinding {
    /**
     * Slots 2 to 9 are keyed by view ID here. Slot 0, the root ConstraintLayout, and slot 1, the
     * ad FrameLayout, have no entry, so mapBindings places both without an ID lookup.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public OnboardingPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private OnboardingPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Argument mapping: getStartText is tv_get_start (9), skipText is tv_skip (4), the dots
        // are view_1 to view_3 (6 to 8) and viewPager is view_pager2 (3). The shimmer holder is
        // built from shimmer_ads (2), with ll_circle (5) passed alongside.
        super(bindingComponent, root, (FrameLayout) objArr[1], bindShimmerFrame(objArr[5], objArr[2]), (TextView) objArr[9], (TextView) objArr[4], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[8], (ViewPager2) objArr[3]);
        this.dirtyFlags = -1;
        this.frAds.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included shimmer layout; every ad child view must be present in it
    private static ShimmerFrameHolder bindShimmerFrame(Object circleLayout, Object shimmerView) {
        LinearLayout linearLayout = (LinearLayout) circleLayout;
        // A null shimmer view skips every check and yields a null holder.
        if (shimmerView != null) {
            View view = (View) shimmerView;
            // missingId is advanced just before each lookup, so when a lookup fails it already
            // names that view. For example, if ad_body is absent, the two earlier checks pass,
            // missingId is ad_body and the exception message ends with its resource name.
            int missingId = R.id.ad_advertiser;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_advertiser) != null) {
                missingId = R.id.ad_app_icon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon) != null) {
                    missingId = R.id.ad_body;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_body) != null) {
                        missingId = R.id.ad_call_to_action;
                        if ((Button) ViewBindings.findChildViewById(view, R.id.ad_call_to_action) != null) {
                            missingId = R.id.ad_headline;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_headline) != null) {
                                missingId = R.id.ad_media;
                                if ((MediaView) ViewBindings.findChildViewById(view, R.id.ad_media) != null) {
                                    missingId = R.id.ad_unit_content;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_unit_content) != null) {
                                        // Reached only when all seven children exist; the cast
                                        // requires the shimmer view itself to be a
                                        // ShimmerFrameLayout.
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                                        return new ShimmerFrameHolder(shimmerFrameLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry form, which is appended to the
            // exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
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
        sparseIntArray.put(R.id.shimmer_ads, 2);
        sparseIntArray.put(R.id.view_pager2, 3);
        sparseIntArray.put(R.id.tv_skip, 4);
        sparseIntArray.put(R.id.ll_circle, 5);
        sparseIntArray.put(R.id.view_1, 6);
        sparseIntArray.put(R.id.view_2, 7);
        sparseIntArray.put(R.id.view_3, 8);
        sparseIntArray.put(R.id.tv_get_start, 9);
    }
}
