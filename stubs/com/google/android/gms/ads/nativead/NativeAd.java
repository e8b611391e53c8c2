// Stand-in for Google Mobile Ads' NativeAd (play-services-ads, not served here): no instance is
// ever made, since no ad is loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
