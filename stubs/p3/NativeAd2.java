// Stand-in for the ad library's rewarded-ad type (under the shrunk name p3.NativeAd2, not served
// here), named by app.callbacks.AdCallbacks; no ad is ever loaded here.
package p3;

public final class NativeAd2 {
    private NativeAd2() {
    }
}
