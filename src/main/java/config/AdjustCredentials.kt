/*
 * Holds the Adjust app token and an on/off switch that starts on.
 */
package config

/** The Adjust app token; tracking is set up only while [enabled]. */
class AdjustCredentials(val token: String) {
    var enabled: Boolean = true
}
