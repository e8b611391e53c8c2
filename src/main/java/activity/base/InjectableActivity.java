/*
 * Base activity that registers its injection listener in the constructor, so injection runs as
 * soon as a context is available. It builds its component manager lazily, once, under
 * double-checked locking, and wraps the default view-model factory in the Hilt activity factory.
 */
package activity.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseActivity<VB> {

    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent() sees a manager that another
     * thread has already published.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by ActivityInjectListener before injecting.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
