/*
 * Reacts to a banner AdView's lifecycle events by swapping the shimmer placeholder for the ad
 * container when the ad loads, or hiding both when it fails. Clicks, failures and impressions are
 * passed to an optional AdCallbacks, and clicks are also logged through Analytics under the given
 * placement. On load it installs an ImpressionFetcher built from this listener and the AdView.
 * That fetcher reads config and adView back from these public fields when a paid event arrives.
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

public final class BannerAdListener extends AdListener {
    public final AdCallbacks callback;
    public final FrameLayout container;
    public final AdHolder config;
    public final String placement;
    public final ShimmerFrameLayout shimmerLayout;
    public final AdView adView;

    public BannerAdListener(AdHolder adManager, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, AdCallbacks cards, AdView adView, String placement) {
        this.config = adManager;
        this.shimmerLayout = shimmerLayout;
        this.container = adContainer;
        this.callback = cards;
        this.adView = adView;
        this.placement = placement;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();

        // Field m on the object returned by AppOpenManager.e() is set only when config enables
        // app-open ads; otherwise that state is left alone.
        if (config.appOpenEnabled) {
            AppOpenManager.e().m = true;
        }
        if (callback != null) {
            callback.onAdClicked();
        }

        // The click is logged after the callback runs, using config.adConfig and the placement
        // passed at construction.
        Analytics.logAdClick(config.adConfig, placement);

    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        shimmerLayout.c();
        // Both the container and the shimmer are hidden, so the banner slot takes no space before
        // the failure is reported.
        container.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        super.onAdImpression();
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        adView.getResponseInfo().getMediationAdapterClassName();

        shimmerLayout.c();
        shimmerLayout.setVisibility(View.GONE);
        this.container.setVisibility(View.VISIBLE);

        if (adView != null) {
            adView.setOnPaidEventListener(new ImpressionFetcher(this, adView));
        }

        if (callback != null) {
            AdCallbacks adCallbacks = this.callback;
            Objects.requireNonNull(adCallbacks);
        }
    }
}
