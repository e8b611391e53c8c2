/*
 * Wraps one target for four callbacks: impression forwarding, a list view-type match, delegation
 * to N, and a fade-in setup. Each callback casts target to its own type.
 */
package app.animation;

import android.view.View;

import com.applovin.impl.ql_2;

import app.items.ItemDecorator;
import app.lists.ListAdapterHost;
import app.values.ValueProvider;

public final class CallbackDelegate implements AnimationCallback, ItemDecorator.TargetMatcher, ValueProvider, com.vungle.ads.internal.e_2.b_2 {
    public final Object target;

    public CallbackDelegate(Object obj) {
        this.target = obj;
    }

    @Override // com.vungle.ads.internal.e_2.b_2
    public void onImpression(View view) {
        com.vungle.ads.x_2.c((com.vungle.ads.x_2) this.target, view);
    }

    /**
     * True when the item type at position i equals the host's targetType.
     */
    @Override // app.items.ItemDecorator.TargetMatcher
    public boolean matches(int i) {
        ListAdapterHost listAdapterHost = (ListAdapterHost) this.target;
        int i2 = ListAdapterHost.DEFAULT_TYPE;
        return listAdapterHost.getTypeSource().typeAt(i) == listAdapterHost.targetType;
    }

    @Override // app.values.ValueProvider
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.N((com.applovin.impl.sdk.ad.b_2) this.target, (ql_2) obj);
    }

    @Override // app.animation.AnimationCallback
    public void c() {
        ViewValueAnimator viewValueAnimator = (ViewValueAnimator) this.target;
        View view = viewValueAnimator.targetView;
        // A view that is not VISIBLE (0) is reset to alpha 0, so it fades in from fully
        // transparent.
        if (view.getVisibility() != 0) {
            view.setAlpha(0.0f);
        }
        float alpha = view.getAlpha();
        viewValueAnimator.setFloatValues(alpha, 1.0f);
        // The time is the alpha still to gain × 150 ms: alpha 0.4 gives 90 ms, and an opaque view
        // gives 0 ms.
        viewValueAnimator.setDuration((long) ((1.0f - alpha) * 150.0f));
    }
}
