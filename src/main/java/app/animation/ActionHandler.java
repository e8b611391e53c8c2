/*
 * Handles single-target callbacks: forwarding upload log events to a crash host's current sink,
 * setting up a slide-back animation, reporting ad paid events, starting a message sync when
 * automatic init is on, and deleting an uploaded report file. Each method casts target to its own
 * type, so an instance works only through the interface that matches its target.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;

import app.ads.AdHolder;
import app.crash.CrashReporterHost;
import app.logging.LogSink;
import app.logging.PendingLogSink;
import app.messaging.SyncScheduler;
import app.revenue.AdRevenueReporter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import app.upload.UploadEvent;
import app.upload.UploadResult;
import app.upload.UploadTask;

public final class ActionHandler implements AnimationCallback, com.facebook.login.q_2.d_2, LogSink, OnSuccessListener, OnPaidEventListener, Continuation {
    public final Object target;

    public ActionHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Runs under the host's lock, which ActionDispatcher.handle also takes when it swaps sinks.
     * While the sink is still a PendingLogSink, the event is also queued in pending; either way it
     * goes to the current sink.
     */
    @Override // app.logging.LogSink
    public void log(UploadEvent event) {
        CrashReporterHost crashReporterHost = (CrashReporterHost) this.target;
        synchronized (crashReporterHost) {
            if (crashReporterHost.logSink instanceof PendingLogSink) {
                crashReporterHost.pending.add(event);
            }
            crashReporterHost.logSink.log(event);
        }
    }

    /**
     * Slides the view back to translationY 0, timed by the share of its height plus bottom margin
     * still to cover: height 200, margin 0 and offset 100 give 0.5 × 150 = 75 ms.
     */
    @Override // app.animation.AnimationCallback
    public void c() {
        ViewValueAnimator viewValueAnimator = (ViewValueAnimator) this.target;
        View view = viewValueAnimator.targetView;
        viewValueAnimator.setFloatValues(view.getTranslationY(), 0.0f);
        int measuredHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            measuredHeight += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        // If the height and the offset are both 0, the quotient is NaN, which casts to 0 ms.
        viewValueAnimator.setDuration((long) (Math.abs(view.getTranslationY() / measuredHeight) * 150.0f));
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        AdHolder adHolder = (AdHolder) this.target;
        AdRevenueReporter.reportPaidEvent(adHolder.tracker, adValue, adHolder.ad.getAdUnitId(),
                adHolder.ad.getResponseInfo().getMediationAdapterClassName());
        // The tracker report always happens; the listener callback runs only when a listener is
        // attached.
        if (adHolder.listener != null) {
            AdRevenueReporter.notifyPaidEvent(adValue, adHolder.ad.getAdUnitId(), adHolder.listener);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        SyncScheduler syncScheduler = (SyncScheduler) obj;
        com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.l;
        FirebaseMessaging.a_2 settings = firebaseMessaging.f;
        boolean z;
        // An explicit flag in settings.c wins; when it is null, the decision falls back to a.g().
        // Both are read under the settings lock after settings.a().
        synchronized (settings) {
            settings.a();
            Boolean bool = settings.c;
            z = bool != null ? bool.booleanValue() : firebaseMessaging.a.g();
        }
        // A sync is scheduled, with delay 0, only when enabled, when the queue holds an item, and
        // when no sync is already running.
        if (z && syncScheduler.queue.peek() != null) {
            boolean z2;
            synchronized (syncScheduler) {
                z2 = syncScheduler.syncing;
            }
            if (z2) {
                return;
            }
            syncScheduler.scheduleSync(0L);
        }
    }

    /**
     * Deletes the file of a successful upload result and returns TRUE even if the delete fails. A
     * failed task returns FALSE, so the Boolean reports only whether the task succeeded.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((UploadTask) this.target).getClass();
        boolean z;
        if (task.isSuccessful()) {
            UploadResult uploadResult = (UploadResult) task.getResult();
            uploadResult.getReport();
            File file = uploadResult.getFile();
            if (file.delete()) {
                file.getPath();
            } else {
                file.getPath();
            }
            z = true;
        } else {
            task.getException();
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
