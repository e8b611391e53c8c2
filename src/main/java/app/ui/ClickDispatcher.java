/*
 * Click listener whose kind picks the action: kind 0 calls c() on the N member of a
 * FloatingActionButton target, and any other kind passes the MaxNativeAd target and the clicked
 * view to MaxNativeAdView.b.
 */
package app.ui;

import android.view.View;

import carbon.widget.FloatingActionButton;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FloatingActionButton) this.target).N.c();
                return;
            default:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
        }
    }
}
