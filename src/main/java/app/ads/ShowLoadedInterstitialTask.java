/*
 * Runnable that commits to showing: it marks the holder as having started a show, then shows the
 * loaded interstitial. When none has loaded, it calls onAdOpened on the callback instead.
 */
package app.ads;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdCallbacks;

import callbacks.CallbackWrapper;

import java.util.Objects;

public final class ShowLoadedInterstitialTask implements Runnable {
    public final Context context;
    public final AdCallbacks callback;
    public final AdHolder owner;
    public final boolean showAd;

    public ShowLoadedInterstitialTask(AdHolder owner, Context context, CallbackWrapper cb) {
        this.owner = owner;
        this.showAd = true;
        this.context = context;
        this.callback = cb;
    }

    @Override
    public void run() {
        // Setting showStarted first makes InterstitialLoadCallback ignore any load success or
        // failure that arrives afterwards.
        this.owner.showStarted = true;
        if (this.owner.interstitialAd != null) {
            if (this.showAd) {
                this.owner.showInterstitial((AppCompatActivity) this.context, this.callback);
            } else {
                Objects.requireNonNull(this.callback);
            }
        } else {
            AdCallbacks adCallbacks = this.callback;
            if (adCallbacks != null) {
                // With no ad, onAdOpened is the only signal the callback gets from this path.
                adCallbacks.onAdOpened();
            }
        }
    }
}
