/*
 * Wraps a class descriptor so that equality, hashing and the reported type all come from that
 * descriptor, with the type taken from its s() call.
 */
package lazy.descriptor

import cj.b_2
import pk.e0

class ClassDescriptorHolder (
    classDescriptor: b_2,
) :TypeHolder, ClassDescriptorProvider {
    private val classDescriptor: zi.e_2 = classDescriptor
    private val duplicateDescriptor: zi.e_2 = classDescriptor

    override fun equals(other: Any?): Boolean {
        // An argument that is not a ClassDescriptorHolder becomes null here, so the comparison
        // below is made against null.
        val otherHolder = other as? ClassDescriptorHolder
        return classDescriptor == otherHolder?.classDescriptor
    }

    override fun getType(): e0 {
        return classDescriptor.s()
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.s()}}"
    }

    override fun getClassDescriptor(): zi.e_2 {
        return classDescriptor
    }
}
