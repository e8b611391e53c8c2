/*
 * A static holder of three cached native ads, plus a pass-through that hands an action and its
 * activity to ShareHelper.execute.
 */
package helper;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ad gate: runAfterInterstitial(action, activity) runs the action through the interstitial
 * gate. The fields cache the native ads of the reading list, the style page and the names of
 * Allah list.
 */
public final class AdGate {
    /**
     * These fields are static and mutable, so any screen can read or replace them, and each is
     * null until set.
     */
    public static NativeAd readNativeAd;
    public static NativeAd styleNativeAd;
    public static NativeAd namesNativeAd;

    private AdGate() {
    }

    public static void runAfterInterstitial(Function0<Unit> action, Activity activity) {
        ShareHelper.execute(action, activity);
    }
}
