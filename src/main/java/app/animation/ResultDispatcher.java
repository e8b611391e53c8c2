/*
 * Bundles task-chain steps and UI callbacks around one target: loading two config stores together,
 * returning a stored result, forwarding a success value to a function, matching the last list
 * position, delegating to L, and a fade-out setup. Only then reads kind; the other methods cast
 * target straight to their own type.
 */
package app.animation;

import com.applovin.impl.ql_2;
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.config.CombinedStoresContinuation;
import app.config.RemoteConfig;
import app.items.ItemDecorator;
import app.lists.ListAdapterHost;
import app.values.ValueProvider;

public final class ResultDispatcher implements AnimationCallback, ItemDecorator.TargetMatcher, ValueProvider, OnSuccessListener, SuccessContinuation {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        switch (this.kind) {
            // Kind 5 ignores its Void input, requests both stores, and waits until both tasks
            // finish. whenAllComplete succeeds even when one of them fails, so
            // CombinedStoresContinuation receives both task objects to inspect.
            case 5:
                RemoteConfig remoteConfig = (RemoteConfig) this.target;
                Void ignored = (Void) obj;
                Task<com.google.firebase.remoteconfig.internal.b_2> primaryTask = remoteConfig.primaryStore.get();
                Task<com.google.firebase.remoteconfig.internal.b_2> secondaryTask = remoteConfig.secondaryStore.get();
                Task task = Tasks.whenAllComplete(primaryTask, secondaryTask);
                CombinedStoresContinuation continuation = new CombinedStoresContinuation(remoteConfig, primaryTask, secondaryTask);
                // The continuation runs on the config's executor, and its task becomes the result
                // of this step.
                return task.continueWithTask(remoteConfig.executor, continuation);
            default:
                // Any other kind ignores the incoming value and returns an already completed task
                // holding the stored result.
                com.google.firebase.remoteconfig.internal.c_2.a_2 result = (com.google.firebase.remoteconfig.internal.c_2.a_2) this.target;
                com.google.firebase.remoteconfig.internal.b_2 it = (com.google.firebase.remoteconfig.internal.b_2) obj;
                int[] iArr = com.google.firebase.remoteconfig.internal.c_2.k;
                return Tasks.forResult(result);
        }
    }

    /**
     * Passes the success value unchanged to the function held in target.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ji.l_2 callback = (ji.l_2) this.target;
        int i = QiblaDirectionActivity.INITIAL_POSITION;
        ki.k_2.f(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Matches only the last adapter position; with an empty adapter, count minus one is −1, so no
     * position matches.
     */
    @Override // app.items.ItemDecorator.TargetMatcher
    public boolean matches(int i) {
        return i == ((ListAdapterHost) this.target).recyclerView.getAdapter().getItemCount() - 1;
    }

    @Override // app.values.ValueProvider
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.L((com.applovin.impl.sdk.ad.b_2) this.target, (ql_2) obj);
    }

    /**
     * Fade-out from the current alpha lasting alpha × 150 ms, so an opaque view takes 150 ms.
     */
    @Override // app.animation.AnimationCallback
    public void c() {
        ViewValueAnimator viewValueAnimator = (ViewValueAnimator) this.target;
        float alpha = viewValueAnimator.targetView.getAlpha();
        viewValueAnimator.setFloatValues(alpha, 0.0f);
        viewValueAnimator.setDuration((long) (alpha * 150.0f));
    }
}
