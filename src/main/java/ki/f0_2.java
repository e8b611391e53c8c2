package ki;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import helper.ShareHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ad gate under its shrunk name: g(action, activity) runs the action through the interstitial
 * gate. The fields cache the native ads of the reading list (g), the style page (h) and the names
 * of Allah list (j).
 */
public final class f0_2 {
    public static NativeAd g;
    public static NativeAd h;
    public static NativeAd j;

    private f0_2() {
    }

    public static void g(Function0<Unit> action, Activity activity) {
        ShareHelper.execute(action, activity);
    }
}
