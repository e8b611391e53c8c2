/*
 * Keeps a single volatile state reference that changes only by compare-and-set through a shared
 * field updater, and each loop rereads and retries after a lost race. tryAddWaiter replaces a_2.b
 * with a_2.y(waiter) or appends the waiter to a list state, returning 1 in both cases; it returns
 * 2 for a_2.d and 3 for a_2.c or CancelledState, and tryResume is true only on 1. invoke casts its
 * argument to Throwable? and forwards it to c, which sets a_2.d unless the state already is a_2.c.
 */
package concurrent.state

import ae.a_2
import bi.f_2
import cl.g_2
import cl.i_2
import cl.z1_2
import hl.s_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import yh.u_2

class StateMachine<R>:g_2(),Resumable<R>, z1_2 {

    @Volatile
    private var state:Any? = null

    inner class CancelledState
    companion object {
        /**
         * The updater looks up the field by the name "state", so that field must stay a volatile
         * var with this name.
         */
        val stateUpdater : AtomicReferenceFieldUpdater<StateMachine<*>,Any?> = AtomicReferenceFieldUpdater.newUpdater(
            StateMachine::class.java,
            Any::class.java,
            "state",
        )
    }

    override fun tryResume(token: Any?, value: R): Boolean {
        return tryAddWaiter(token) == 1
    }

    override fun getContext(): f_2? = null
    override fun invoke(p1: Any?): Any {
        this.c(p1 as Throwable?)
        return Unit
    }

    override fun a(cancellable: s_2<*>, state: Int) {
    }

    override fun c(cause: Throwable?) {
        while(true){
            val state = stateUpdater.get(this)
            if (state === a_2.c) return
            if(stateUpdater.compareAndSet(this,state,a_2.d))
                return
        }
    }

    // Returns 1 when the waiter was registered, 2 or 3 when the current state rejects it.
    fun tryAddWaiter(waiter:Any?): Int {
        cas@while(true){
            val state = stateUpdater.get(this)
            when{
                // An i_2 state is not handled here; the loop rereads until the state changes.
                state is i_2 -> continue@cas
                state == a_2.c || state is CancelledState -> return 3
                state == a_2.d -> return 2
                state == a_2.b -> {
                    if (!stateUpdater.compareAndSet(this, state, a_2.y(waiter))) continue@cas
                    return 1
                }
                state is List<*> -> {
                    val newWaiters = u_2.n0(state as Collection<*>, waiter)
                    if (!stateUpdater.compareAndSet(this, state, newWaiters)) continue@cas
                    return 1
                }
                else -> throw IllegalStateException("Unexpected state: $state")
            }
        }
    }
}
