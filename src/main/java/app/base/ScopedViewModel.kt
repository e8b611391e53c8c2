/*
 * Gives subclasses a main-thread scope and an IO scope, both children of one Job, so clearing the
 * view model cancels every coroutine launched in either scope.
 */
package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class ScopedViewModel : ViewModel() {
	val viewModelJob = Job()
	val mainScope = CoroutineScope(Dispatchers.Main + viewModelJob)
	val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

	final override fun onCleared() {
		viewModelJob.cancel()
		mainScope.coroutineContext.cancel()
		ioScope.coroutineContext.cancel()
	}
}
