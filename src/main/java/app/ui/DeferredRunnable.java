/*
 * Runnable that puts off one of six actions until it is run, chosen by the action code and applied
 * to a target cast to that action's type. Action 0 calls a(0) on a LinearLayout, 1 passes an
 * InputStream to l4.h_2.b, 2 through 4 call static helpers of the AppLovin and Vungle libraries on
 * their objects, and any other code calls the static g on a presenter object.
 */
package app.ui;

import carbon.widget.LinearLayout;

import com.vungle.ads.f_2$a;
import com.vungle.ads.x_2$b;

import java.io.InputStream;
import java.util.HashMap;

public final class DeferredRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DeferredRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((LinearLayout) this.target).a(0);
                return;
            case 1:
                InputStream inputStream = (InputStream) this.target;
                HashMap ignored = z3.o_2.a;
                l4.h_2.b(inputStream);
                return;
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target);
                return;
            case 3:
                f_2$a.f((com.vungle.ads.f_2) this.target);
                return;
            case 4:
                x_2$b.a((com.vungle.ads.x_2) this.target);
                return;
            default:
                com.vungle.ads.internal.presenter.f_2.g((com.vungle.ads.internal.presenter.f_2) this.target);
                return;
        }
    }
}
