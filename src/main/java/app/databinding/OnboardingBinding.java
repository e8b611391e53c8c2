/*
 * Abstract holder for an onboarding screen: an ad container, a shimmer placeholder wrapped in
 * ShimmerFrameHolder, a ViewPager2, skip and start texts, and three dot images. The constructor
 * takes these in a different order from the field declarations, with the shimmer holder second and
 * the pager last. OnboardingPagerBinding supplies each argument from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final TextView getStartText;
    @NonNull
    public final AppCompatImageView dotOne;
    @NonNull
    public final AppCompatImageView dotTwo;
    @NonNull
    public final AppCompatImageView dotThree;
    @NonNull
    public final ShimmerFrameHolder shimmerInclude;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final ViewPager2 viewPager;

    public OnboardingBinding(Object bindingComponent, View root, FrameLayout frAds, ShimmerFrameHolder shimmerInclude, TextView getStartText, TextView skipText, AppCompatImageView dotOne, AppCompatImageView dotTwo, AppCompatImageView dotThree, ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.frAds = frAds;
        this.shimmerInclude = shimmerInclude;
        this.getStartText = getStartText;
        this.skipText = skipText;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.dotThree = dotThree;
        this.viewPager = viewPager;
    }
}
