/*
 * Runnable that shows the holder's interstitial if one is loaded, and otherwise sets waitingForAd
 * so InterstitialLoadCallback shows the ad as soon as it arrives.
 */
package app.ads;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdCallbacks;

import callbacks.CallbackWrapper;

import java.util.Objects;

public final class ShowInterstitialTask implements Runnable {
    public final Context context;
    public final AdCallbacks callback;
    public final AdHolder owner;
    public final boolean showAd;

    public ShowInterstitialTask(AdHolder owner, Context context, CallbackWrapper cb) {
        this.owner = owner;
        this.showAd = true;
        this.context = context;
        this.callback = cb;
    }

    @Override
    public void run() {
        if (this.owner.interstitialAd != null) {
            if (this.showAd) {
                this.owner.showInterstitial((AppCompatActivity) this.context, this.callback);
            } else {
                Objects.requireNonNull(this.callback);
            }
        } else {
            // With no ad yet, this flag hands the show request over to onInterstitialLoaded
            // instead of dropping it.
            this.owner.waitingForAd = true;
        }
    }
}
