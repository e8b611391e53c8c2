package app.main.callbacks

/**
 * Callback that does nothing when invoked and returns Unit.
 */
class NoOpLambdaF : Function0<Unit> {
    override fun invoke() {
Unit
    }
}
