/*
 * Declares the single injection hook of the details activity's component.
 */
package activity.base;

/**
 * The activity component's injector of the surah details screen, which has nothing injected.
 */
public interface ActivityInjector {
    void injectCydeVikDetailsActivity();
}
