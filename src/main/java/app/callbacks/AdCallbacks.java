/*
 * Gives empty default bodies for every ad load, show, click, impression, dismissal and reward
 * event, so a subclass overrides only the events it needs and the rest do nothing.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import p3.AdReward;
import p3.NativeAd2;

/**
 * Class for encapsulating the list of callbacks for ad loading and display
 */
public class AdCallbacks {
    public void onAdClosed() {
    }

    public void onAdOpened() {

    }

    /**
     * loadAdError is marked nullable, so an override must check it before reading its code or
     * message.
     */
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {

    }

    public void onAdFailedToShow(@Nullable AdError adError) {

    }

    public void onAdClicked() {

    }

    public void onAdImpression() {

    }

    public void onAdDismissed() {

    }

    /**
     * Takes a nullable AdReward, while onUserEarnedReward below takes a non-null NativeAd2, so the
     * two reward hooks get different arguments.
     */
    public void onRewardEarned(@Nullable AdReward reward) {

    }

    public void onInterstitialLoaded(@Nullable InterstitialAd interstitialAd) {

    }

    public void onUserEarnedReward(@NonNull NativeAd2
                                           rewardedAd) {

    }

    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {

    }
}
