package app.main.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equal to any adapter wrapping an equal function.
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): (Any?) -> Unit = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters around equal functions count as equal, so removing an observer with a fresh
     * wrapper still finds it.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Matches equals by hashing only the wrapped function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
