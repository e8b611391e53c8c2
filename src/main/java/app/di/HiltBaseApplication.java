/*
 * Application base that creates the app's singleton component on demand through
 * ApplicationComponentManager and runs the app-level injection once, before the base class's
 * onCreate. generatedComponent() hands off to the manager, which builds the component from the
 * supplier on first request.
 */
package app.di;

import androidx.annotation.CallSuper;

import com.book.android.muslim.alquaran.app.GlobalApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseApplication;

public abstract class HiltBaseApplication extends BaseApplication implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // The application itself becomes the context module, so every provider that
                    // asks for a context gets the application.
                    return new SingletonComponentImpl(new ApplicationContextModule(HiltBaseApplication.this));
                }
            });

    @CallSuper
    @Override
    public void onCreate() {
        // The flag stops a second onCreate call from injecting again.
        if (!injected) {
            injected = true;
            GlobalAppInjector appComponent = (GlobalAppInjector) generatedComponent();
            // The cast throws ClassCastException unless the running application is a GlobalApp.
            GlobalApp app = (GlobalApp) this;
            appComponent.injectGlobalApp();
        }
        // Injection runs before super.onCreate(), so the base class starts with injection already
        // done.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
