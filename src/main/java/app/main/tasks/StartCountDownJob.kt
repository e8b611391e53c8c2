/*
 * When invoked, sets the view model's loadingState to the enabled flag given at construction.
 */
package app.main.tasks

import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel

class StartCountDownJob(
    private val viewModel: MainViewModel,
    private val enabled:Boolean
) {
    suspend operator fun invoke() {
        viewModel.loadingState.setValue(enabled)
    }

}
