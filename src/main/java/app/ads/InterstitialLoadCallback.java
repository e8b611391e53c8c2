/*
 * Receives interstitial load results for an AdHolder and coordinates them with the show tasks
 * through fields on that holder. Once showStarted is set, both load success and load failure are
 * ignored. A loaded ad is stored on the holder and shown at once only when waitingForAd says a
 * show was already requested. A failure cancels the holder's pending timeoutTask and notifies the
 * wrapped callback.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import app.callbacks.AdCallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CallbackWrapper;

import java.util.Objects;

public final class InterstitialLoadCallback extends AdCallbacks {
    public final AdCallbacks callback;
    public final Context context;
    public final AdHolder owner;
    public final boolean showOnLoad;

    public InterstitialLoadCallback(AdHolder owner, Context context, CallbackWrapper cb) {
        this.owner = owner;
        // showOnLoad is always true from this constructor, so onInterstitialLoaded takes the
        // showInterstitial branch.
        this.showOnLoad = true;
        this.context = context;
        this.callback = cb;
    }

    @Override // app.callbacks.AdCallbacks
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.owner.showStarted) {
            return;
        }
        AdCallbacks adCallbacks = this.callback;
        if (adCallbacks != null) {
            // onAdOpened is called before onAdFailedToLoad, and the pending timeoutTask is removed
            // so it cannot fire after the failure is reported.
            adCallbacks.onAdOpened();
            if (this.owner.handler != null && this.owner.timeoutTask != null) {
                this.owner.handler.removeCallbacks(this.owner.timeoutTask);
            }
            this.callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override // app.callbacks.AdCallbacks
    public void onAdFailedToShow(@Nullable AdError adError) {
        AdCallbacks adCallbacks = this.callback;
        if (adCallbacks != null) {
            adCallbacks.onAdFailedToShow(adError);
            // The order is reversed here: the show failure is reported first, then onAdOpened.
            this.callback.onAdOpened();
        }
    }

    @Override // app.callbacks.AdCallbacks
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        if (this.owner.showStarted) {
            return;
        }
        if (interstitialAd != null) {
            this.owner.interstitialAd = interstitialAd;
            if (this.owner.waitingForAd) {
                if (this.showOnLoad) {
                    // context must be an AppCompatActivity, or this cast throws
                    // ClassCastException.
                    this.owner.showInterstitial((AppCompatActivity) this.context, this.callback);
                } else {
                    AdCallbacks adCallbacks = this.callback;
                    Objects.requireNonNull(adCallbacks);
                }
            }
        }
    }
}
