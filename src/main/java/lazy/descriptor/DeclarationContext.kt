/*
 * Context for a declaration descriptor that forwards the receiver type and an optional holder to
 * BaseContext and returns the f_2 context it stores.
 */
package lazy.descriptor

import pk.e0
import yj.f_2

class DeclarationContext(
    declarationDescriptor: zi.a_2,
    receiverType: e0,
    private val context: f_2?,
    holder: TypeHolder?
) :  BaseContext(receiverType, holder), ContextHolder {
    val descriptor = declarationDescriptor
    override fun getContext(): f_2? {
        return context
    }

    override fun toString(): String {
        return "Cxt { $descriptor }"
    }
}
