/*
 * A global flag for development builds, false until something sets it.
 */
package environment

/** Whether the app runs as a development build; set by GlobalApp from its ad configuration. */
object DevelopmentMode {
    @JvmField
    var enabled: Boolean = false
}
