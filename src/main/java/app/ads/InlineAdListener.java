/*
 * Mirrors the banner listener for an inline AdView: a load swaps the shimmer placeholder for the
 * container, and a failure hides both. Clicks, failures and impressions go to an optional
 * AdCallbacks. Clicks are logged to Analytics with config.adConfig and the placement before the
 * callback runs. On load it installs a ContextEventChecker holding this listener and the AdView,
 * whose paid-event handler reads config back from this object.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.callbacks.AdCallbacks;

import com.ads.gam.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import analytics.Analytics;

import java.util.Objects;

public final class InlineAdListener extends AdListener {
    public final AdCallbacks callback;
    public final FrameLayout container;
    public final AdHolder config;
    public final String placement;
    public final ShimmerFrameLayout shimmerLayout;
    public final AdView adView;

    public InlineAdListener(AdHolder owner, ShimmerFrameLayout l, FrameLayout f, AdCallbacks cb, AdView adView, String placement) {
        this.config = owner;
        this.shimmerLayout = l;
        this.container = f;
        this.callback = cb;
        this.adView = adView;
        this.placement = placement;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();

        // Field m on the object from AppOpenManager.e() is set only when config enables app-open
        // ads.
        if (config.appOpenEnabled) {
            AppOpenManager.e().m = true;
        }


        Analytics.logAdClick(config.adConfig, placement);

        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        shimmerLayout.c();
        // Hiding both views leaves no empty slot in the layout before the failure is passed on.
        container.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        adView.getResponseInfo().getMediationAdapterClassName();
        shimmerLayout.c();
        shimmerLayout.setVisibility(View.GONE);
        this.container.setVisibility(View.VISIBLE);

        // The ContextEventChecker must get this listener first and the AdView second, because its
        // onPaidEvent casts them in that order.
        adView.setOnPaidEventListener(new ContextEventChecker(this, adView));



        if (callback != null) {
            AdCallbacks adCallbacks = this.callback;
            Objects.requireNonNull(adCallbacks);
        }

    }
}
