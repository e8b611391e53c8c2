/*
 * Lets the activity component fill in MainActivity's injected members.
 */
package app.main.callbacks;

import com.book.android.muslim.alquaran.ui.component.main.MainActivity;

/**
 * The activity component's injector of the main screen.
 */
public interface ActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
