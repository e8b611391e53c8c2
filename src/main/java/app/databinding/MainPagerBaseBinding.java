/*
 * Abstract holder for a pager screen: a select button, a content frame, a ViewPager2 and two
 * included-layout bindings for an app bar and a native-ad shimmer. The constructor stores what a
 * subclass passes and hands 2 as the integer to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPagerBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * An included binding, not a view: MainPagerBinding forwards invalidation, pending checks,
   * execution and the lifecycle owner to it and to appBar.
   */
  @NonNull
  public final AdsShimmerNativeListReadingBinding shimmerNativeList;

  @NonNull
  public final IconRowBaseBinding appBar;

  @NonNull
  public final ViewPager2 viewPager;

  public MainPagerBaseBinding(final Object _bindingComponent, final View _root,
      final TextView btnSelect, final FrameLayout contentFrame,
      final AdsShimmerNativeListReadingBinding shimmerNativeList, final IconRowBaseBinding appBar,
      final ViewPager2 viewPager) {
    super(_root, 2, _bindingComponent);
    this.btnSelect = btnSelect;
    this.contentFrame = contentFrame;
    this.shimmerNativeList = shimmerNativeList;
    this.appBar = appBar;
    this.viewPager = viewPager;
  }
}
