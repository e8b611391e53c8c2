package lazy.descriptor

import pk.e0

/**
 * Return type of receiver
 * */
interface TypedReceiver : TypeHolder {
    /**
     * Implementers must also supply TypeHolder's members, since this interface extends it.
     */
    fun getReceiverType(): e0
}
