/*
 * Holds two untyped values whose types depend on the method called: a forwards an AppLovin result,
 * apply builds the campaign-fetch chain for a list of campaign impressions, and onPaidEvent
 * reports a banner's paid impression. apply first works out whether automatic data collection is
 * on. It checks a stored preference, then a manifest meta-data key, then a flag held by the
 * data-collection object. Only when collection is on does it chain the cached campaigns, a server
 * fetch and four further steps. BannerAdListener constructs it with itself and its AdView for the
 * paid-event path.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import analytics.Analytics;

import app.animation.b0_2;

import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import oc.a0_2;
import oc.p0_2;
import oc.q0_2;
import oc.x_2;
import oc.z_2;

import java.util.Objects;

/**
 * Two-argument callback shared by banner paid-event reporting, AppLovin results and campaign fetching.
 */
public final class ImpressionFetcher implements OnPaidEventListener, cc_2.a_2, eh.c_2 {
    public final Object first;
    public final Object second;

    @Override // com.applovin.impl.cc_2.a_2
    public void a(Object obj) {
        // Passes first, second and the argument to r0_2.K, cast to s0_2.a_2, Exception and s0_2.
        r0_2.K((s0_2.a_2) this.first, (Exception) this.second, (s0_2) obj);
    }

    @Override // eh.c_2
    public Object apply(Object obj) {
        a0_2 streamManager = (a0_2) this.first;
        ah.h_2 cachedCampaigns = (ah.h_2) this.second;
        CampaignImpressionList impressionList = (CampaignImpressionList) obj;
        oc.k_2 dataCollection = streamManager.n;
        p0_2 settings = dataCollection.a;
        gb.e_2 app = settings.a;
        app.a();
        // A stored auto_init preference takes precedence; the manifest and the data-collection
        // object are consulted only when it is absent.
        boolean hasStoredFlag = ((Application) app.a).getSharedPreferences("com.google.firebase.inappmessaging", 0)
                .contains("auto_init");
        gb.e_2 currentApp = settings.a;
        boolean enabled;
        if (hasStoredFlag) {
            currentApp.a();
            SharedPreferences sharedPreferences = ((Application) currentApp.a)
                    .getSharedPreferences("com.google.firebase.inappmessaging", 0);
            if (sharedPreferences.contains("auto_init")) {
                enabled = sharedPreferences.getBoolean("auto_init", true);
            } else {
                enabled = true;
            }
        } else {
            currentApp.a();
            Context context = (Application) currentApp.a;
            boolean hasManifestFlag;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                    // applicationInfo.metaData to be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        hasManifestFlag = metaData != null
                                && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled");
                    } else {
                        hasManifestFlag = false;
                    }
                } else {
                    hasManifestFlag = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup counts as the key being absent, so the decision falls
                // through to dataCollection.b.
                hasManifestFlag = false;
            }
            if (!hasManifestFlag) {
                // With no manifest key, the value held in dataCollection.b decides.
                enabled = dataCollection.b.get();
            } else {
                currentApp.a();
                try {
                    PackageManager packageManager = context.getPackageManager();
                    ApplicationInfo applicationInfo;
                    BaseBundle metaData;
                    if (packageManager != null
                            && (applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128)) != null
                            && (metaData = applicationInfo.metaData) != null
                            && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                        // The manifest is read a second time; if the key is gone or the lookup
                        // fails, collection defaults to enabled.
                        enabled = applicationInfo.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled");
                    } else {
                        enabled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    enabled = true;
                }
            }
        }
        ah.h_2 result;
        // Example: with no auto_init preference and the manifest key set to false, enabled is
        // false, so neither the cached campaigns nor the server fetch is touched.
        if (!enabled) {
            // Data collection is off: answer with an empty response
            FetchEligibleCampaignsResponse.Builder builder = FetchEligibleCampaignsResponse.newBuilder();
            builder.c(1L);
            result = ah.h_2.b((FetchEligibleCampaignsResponse) builder.build());
        } else {
            b0_2 cacheFilter = new b0_2();
            // The cached campaigns are wrapped with a b0_2 filter, and the server fetch built from
            // streamManager and the impression list is combined with that wrapped cache.
            lh.d_2 filteredCache = new lh.d_2<>(cachedCampaigns, cacheFilter);
            x_2 serverFetch = new x_2(streamManager, impressionList, 1);
            lh.k_2 fetched = new lh.k_2<>(filteredCache, serverFetch);
            FetchEligibleCampaignsResponse.Builder fallbackBuilder = FetchEligibleCampaignsResponse.newBuilder();
            fallbackBuilder.c(1L);
            lh.j_2 fallback = ah.h_2.b((FetchEligibleCampaignsResponse) fallbackBuilder.build());
            // The fetch is paired with a fallback response built exactly like the
            // disabled-collection result.
            lh.o_2 withFallback = new lh.o_2<>(fetched, fallback);
            ab.n_2 firstStep = new ab.n_2();
            gh.a_2.c_2 emptyAction;
            // Each lh.n_2 stage wraps the one before it, so the steps are chained in construction
            // order, and all share gh.a_2.d as their third argument.
            lh.n_2 firstStage = new lh.n_2<>(withFallback, firstStep, emptyAction = gh.a_2.d);
            z_2 secondStep = new z_2(streamManager);
            lh.n_2 secondStage = new lh.n_2<>(firstStage, secondStep, emptyAction);
            oc.b_2 analyticsHandler = streamManager.j;
            // Both requireNonNull checks throw NullPointerException while the chain is still being
            // built if streamManager lacks the analytics handler or the test-device helper.
            Objects.requireNonNull(analyticsHandler);
            h9.g_2 thirdStep = new h9.g_2(analyticsHandler, 0);
            lh.n_2 thirdStage = new lh.n_2<>(secondStage, thirdStep, emptyAction);
            q0_2 testDeviceHelper = streamManager.k;
            Objects.requireNonNull(testDeviceHelper);
            oc.s_2 fourthStep = new oc.s_2(testDeviceHelper, 1);
            lh.n_2 fourthStage = new lh.n_2<>(thirdStage, fourthStep, emptyAction);
            android.support.v4.media.session.e_2 errorStep = new android.support.v4.media.session.e_2();
            // The last stage takes the shared action as its second argument and e_2 as its third,
            // and is then finished with d(lh.c_2.b).
            result = new lh.n_2<>(fourthStage, emptyAction, errorStep).d(lh.c_2.b);
        }
        return result;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        BannerAdListener bannerAdListener = (BannerAdListener) this.first;
        AdView adView = (AdView) this.second;
        Objects.requireNonNull(bannerAdListener);
        adValue.getValueMicros();
        Analytics.logPaidImpression(bannerAdListener.config.adConfig, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName());
        // This follows the same reporting path as ContextEventChecker.onPaidEvent, but reads
        // config from a BannerAdListener.
        if (bannerAdListener.config.valueListener != null) {
            Analytics.reportAdValue(adValue, adView.getAdUnitId(), bannerAdListener.config.valueListener);
        }
    }

    public ImpressionFetcher(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
