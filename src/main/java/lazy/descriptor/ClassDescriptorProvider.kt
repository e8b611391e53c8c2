package lazy.descriptor

/**
 * Holds both:
 * - ClassDescriptor
 * - Type
 * */
interface ClassDescriptorProvider:TypeHolder {
    /**
     * ClassDescriptorHolder returns the descriptor its type and equality are built from.
     */
    fun getClassDescriptor():zi.e_2
}
