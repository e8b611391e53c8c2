/*
 * Bundles single-method callbacks in which kind picks a branch only in the bundle factory and in
 * the component factory. For kind 4 the bundle factory hands off to qo, and for any other kind to
 * yq. create calls AbtRegistrar for kind 0 and FirebaseSessionsRegistrar otherwise. The remaining
 * members do fixed work: match the first divider index, set an SDK flag on a true feature result,
 * build a curve-eased progress animator, and report the app's minimum SDK version.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import cache.LiveItemCache;

import com.applovin.impl.m2_2;
import com.applovin.impl.qo;
import com.applovin.impl.yq;
import com.facebook.internal.FeatureManager;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import divider.DividerDecoration;
import graph.Sdk;
import interpolators.CurveInterpolator;
import versions.LibraryVersion;

public final class IndexedDelegate implements
        ViewAnimations.AnimatorFactory,
        LiveItemCache,
        DividerDecoration.TargetMatcher,
        m2_2.a_2,
        FeatureManager.Callback,
        LibraryVersion.VersionExtractor,
        ComponentFactory {

    /**
     * Read by both a and create. These compare against 4 and 0 separately, so one value can take
     * different branches in each, for example 0 goes to yq in a and AbtRegistrar in create.
     */
    public final int kind;

    public IndexedDelegate(int selector) {
        kind = selector;
    }

    @Override
    public boolean matches(int index) {
        int decorationState = carbon.widget.d_2.e0;
        // Only index 0 matches, so just the first position is picked.
        return index == 0;
    }

    @Override
    public void onCompleted(boolean value) {
        // Only a true result sets the flag. False leaves it as it was.
        if (value) {
            Sdk.featureEnabled = true;
        } else {
            Sdk instance = Sdk.INSTANCE;
        }
    }

    @Override
    public Animator getAnimator() {
        ViewValueAnimator viewValueAnimator = new ViewValueAnimator();
        viewValueAnimator.setInterpolator(new CurveInterpolator());
        // ResultHandler, set as the start callback, sizes the float range from the ProgressView's
        // bar width and padding in its initialize.
        viewValueAnimator.startCallback = new ResultHandler(viewValueAnimator);
        viewValueAnimator.addUpdateListener(
            new ProgressUpdateListener(viewValueAnimator, 0));
        return viewValueAnimator;
    }

    @Override
    public m2_2 a(Bundle bundle) {
        switch (kind) {
            case 4:
                return qo.b(bundle);
            default:
                return yq.b(bundle);
        }
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo application = context.getApplicationInfo();
        // Falls back to an empty string when no ApplicationInfo is returned. Otherwise it gives
        // the minimum SDK as decimal text, for example "21".
        return application != null ? String.valueOf(application.minSdkVersion) : "";
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.e(container);
        }
    }
}
