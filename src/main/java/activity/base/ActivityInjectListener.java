/*
 * Runs member injection once, when the host activity first gets a context: it marks the activity
 * as injected, fetches the component from the activity's component manager and asks that entry
 * point to inject the details activity.
 */
package activity.base;

import android.content.Context;

import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.CydeVikDetailsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag stops a later context callback from injecting a second time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityInjector entryPoint = (ActivityInjector) this.activity.generatedComponent();
            // Fails early if the host is not the activity this injector is meant for.
            CydeVikDetailsActivity cydeVikDetailsActivity = (CydeVikDetailsActivity) this.activity;
            entryPoint.injectCydeVikDetailsActivity();
        }
    }
}
