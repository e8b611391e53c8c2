/*
 * Routes callbacks from several unrelated APIs to one stored target: item lookup or delegation in
 * apply, crash-analytics wiring in handle, a fade-out setup in c, impression forwarding, messaging
 * intent handling, and copying task results. Only apply reads kind. Every other method casts
 * target to its own type, so an instance works only through the interface that matches the object
 * it was built with.
 */
package app.animation;

import android.view.View;

import com.applovin.impl.ql_2;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsBridge;
import app.crash.AnalyticsListener;
import app.crash.CrashReporterHost;
import app.deferred.DeferredValue;
import app.deferred.ValueSource;
import app.events.AnalyticsEventLogger;
import app.events.BlockingEventRecorder;
import app.events.ForwardingLogSink;
import app.items.ItemSelector;
import app.logging.LogReceiver;
import app.mapping.Mapper;
import app.messaging.MessageEvents;
import app.observe.EventSource;
import app.upload.UploadExecutors;
import app.values.ValueProvider;

public final class ActionDispatcher implements AnimationCallback, Mapper, ValueProvider, DeferredValue.Handler, Continuation, OnSuccessListener, com.vungle.ads.internal.e_2.b_2, EventSource.Listener {
    /**
     * Read only by apply: 1 indexes an ItemSelector, and any other value delegates to R.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.values.ValueProvider
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                ItemSelector itemSelector = (ItemSelector) obj2;
                Integer index = (Integer) obj;
                // The Integer must lie in 0..length-1. For example, 2 returns items[2], and a null
                // index throws on intValue.
                return itemSelector.items[index.intValue()];
            default:
                return com.applovin.impl.sdk.ad.b_2.R((com.applovin.impl.sdk.ad.b_2) obj2, (ql_2) obj);
        }
    }

    /**
     * Wires a crash host to the analytics bridge taken from the provider, but only if the bridge
     * accepts a listener registration.
     */
    @Override // app.deferred.DeferredValue.Handler
    public void handle(ValueSource provider) {
        CrashReporterHost crashReporterHost = (CrashReporterHost) this.target;
        // getClass only forces a NullPointerException when target is null, before any registration
        // is attempted.
        crashReporterHost.getClass();
        AnalyticsBridge analyticsBridge = (AnalyticsBridge) provider.get();
        AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(analyticsBridge);
        AnalyticsListener listener = new AnalyticsListener();
        // The "clx" name is tried first, and "crash" only when that registration returns null.
        AnalyticsBridge.Registration registration = analyticsBridge.register("clx", listener);
        if (registration == null) {
            registration = analyticsBridge.register("crash", listener);
        }
        // If neither registration succeeds, the host keeps its earlier sink and recorder, and the
        // listener stays unwired.
        if (registration != null) {
            ForwardingLogSink logSink = new ForwardingLogSink();
            BlockingEventRecorder recorder = new BlockingEventRecorder(eventLogger, TimeUnit.MILLISECONDS);
            // ActionHandler.log takes the same host lock, so logged events cannot interleave with
            // reading pending and swapping the sink and recorder.
            synchronized (crashReporterHost) {
                Iterator it = crashReporterHost.pending.iterator();
                // Each pending element overwrites receiver in turn, so the sink keeps the last
                // one; an empty list leaves receiver unset.
                while (it.hasNext()) {
                    logSink.receiver = (LogReceiver) it.next();
                }
                listener.logSink = logSink;
                listener.recorder = recorder;
                // The listener and the host end up sharing one sink and one recorder instance.
                crashReporterHost.logSink = logSink;
                crashReporterHost.recorder = recorder;
            }
        }
    }

    /**
     * Sets up a fade-out from the current alpha to 0 lasting alpha × 150 ms: alpha 0.6 gives 90
     * ms, and alpha 0 gives 0 ms.
     */
    @Override // app.animation.AnimationCallback
    public void c() {
        ViewValueAnimator viewValueAnimator = (ViewValueAnimator) this.target;
        float alpha = viewValueAnimator.targetView.getAlpha();
        viewValueAnimator.setFloatValues(alpha, 0.0f);
        viewValueAnimator.setDuration((long) (alpha * 150.0f));
    }

    @Override // com.vungle.ads.internal.e_2.b_2
    public void onImpression(View view) {
        com.vungle.ads.j_2.a((com.vungle.ads.j_2) this.target, view);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        CloudMessage cloudMessage = (CloudMessage) obj;
        com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.l;
        firebaseMessaging.getClass();
        // A null message skips both the intent recording and the follow-up request.
        if (cloudMessage != null) {
            MessageEvents.recordIntent(cloudMessage.getIntent());
            Task proxiedNotificationData = firebaseMessaging.d.c.getProxiedNotificationData();
            // The follow-up listener is another instance of this class, so its onSuccess runs on
            // the proxied task's result on executor g; kind 5 plays no part there.
            ActionDispatcher actionDispatcher = new ActionDispatcher(firebaseMessaging, 5);
            proxiedNotificationData.addOnSuccessListener(firebaseMessaging.g, actionDispatcher);
        }
    }

    /**
     * Mirrors a finished task into the completion source held in target; the trySet calls do
     * nothing if the source is already complete.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        TaskCompletionSource tcs = (TaskCompletionSource) this.target;
        ExecutorService executorService = UploadExecutors.EXECUTOR;
        if (task.isSuccessful()) {
            tcs.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            tcs.trySetException(task.getException());
            return null;
        }
    }
}
