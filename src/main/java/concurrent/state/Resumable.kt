/*
 * Contract for resuming a waiter with a token and value, plus an optional context.
 */
package concurrent.state

import bi.f_2

interface Resumable<in R>{
    fun tryResume (token: Any?, value: R):Boolean
    fun getContext():f_2?
}
