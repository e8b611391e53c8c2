/*
 * Lets one object stand in for many single-method callbacks by holding a target and casting it, on
 * each call, to the type that callback needs. Every method works only through target, so the
 * caller must pass an instance of the type the invoked interface expects, or the cast throws
 * ClassCastException. Which interface method is called decides what target must be, for example a
 * consent callback, a task emitter, a work initializer or a ViewValueAnimator.
 */
package app.animation;

import com.applovin.impl.bq;
import com.applovin.impl.cc_2;
import com.applovin.impl.f4_2;
import com.applovin.impl.ql_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import consent.ConsentCallback;
import functions.ValueProvider;
import guard.SynchronizationGuard;
import plan.StrategyPlanContext;
import runtime.TransportContext;
import scheduling.WorkInitializer;
import task.TaskSource;

/**
 * Class adapter for actions requiring instances of other classes.
 */
public final class ActionAdapter implements
        AnimationCallback, SynchronizationGuard.CriticalSection, StrategyPlanContext, OnFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, ValueProvider, f4_2.c_2,
        cc_2.a_2 {

    /**
     * Shared by every method, and its runtime type must match whichever callback the caller
     * invokes, since nothing here checks it.
     */
    public final Object target;

    public ActionAdapter(Object instance) {
        target = instance;
    }

    @Override
    public void a(f4_2.b_2 state) {
        f4_2.c((f4_2) target, state);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentCallback callback = (ConsentCallback) target;
        callback.invoke(formError);
    }

    @Override
    public void onFailure(Exception e) {
        TaskSource.Emitter callback = (TaskSource.Emitter) target;
        // The error is handed over first and finish is called after it, so the failure reaches the
        // emitter before completion.
        callback.onError(e);
        callback.finish();
    }

    @Override
    public void a(Object object) {
        r0_2.X((s0_2.a_2) target, (s0_2) object);
    }

    @Override
    public Object execute() {
        WorkInitializer initializer = (WorkInitializer) target;

        // Hands every context the store reports as active to the scheduler. With no active
        // contexts nothing is scheduled, and null is still returned.
        for (TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public Object apply(Object object) {
        return bq.d1((bq) target, (ql_2) object);
    }

    @Override
    public void initialize() {
        ViewValueAnimator viewValueAnimator = (ViewValueAnimator) target;
        // Makes getAnimatedValue fall from 1 to 0, over 500 ms as set on the next line.
        viewValueAnimator.setFloatValues(1, 0);
        viewValueAnimator.setDuration(500);
    }
}
