/*
 * Context for a class descriptor and receiver type that passes null as the holder to BaseContext
 * and prints the type together with the descriptor.
 */
package lazy.descriptor

import pk.e0
import yj.f_2

class ClassContext(classDescriptor: zi.e_2, receiverType: e0, private val context: f_2?) :  BaseContext(receiverType, null), ContextHolder {
    val descriptor = classDescriptor

    override fun getContext(): f_2? {
        return context
    }

    override fun toString(): String {
        return "${getType()}: Ctx { $descriptor }"
    }
}
