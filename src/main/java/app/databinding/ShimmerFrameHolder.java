/*
 * Wraps one ShimmerFrameLayout in a final field so it can be passed around as a single holder; the
 * constructor only stores the reference.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The native-ad shimmer included in the onboarding layout, held as a plain view holder: the
 * onboarding binding checks its ad views before it builds one.
 */
public final class ShimmerFrameHolder {
    @NonNull
    public final ShimmerFrameLayout shimmerNativeLarge;

    public ShimmerFrameHolder(@NonNull ShimmerFrameLayout shimmerNativeLarge) {
        this.shimmerNativeLarge = shimmerNativeLarge;
    }
}
