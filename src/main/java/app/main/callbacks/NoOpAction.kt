/*
 * A () -> Unit that can be passed wherever an action is required; calling it has no effect.
 */
package app.main.callbacks

/**
 * Callback that does nothing when invoked and returns Unit.
 */
class NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
