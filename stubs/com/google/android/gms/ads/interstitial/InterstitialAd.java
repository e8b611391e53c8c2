// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads, not served here): no instance
// is ever made, since no ad is loaded.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
