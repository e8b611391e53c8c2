/*
 * NativeLanguageAdCallback calls one of these per load result, after it has updated ShareHelper's
 * stored ad.
 */
package app.adconfig

/** Told when the shared native ad (ShareHelper) finishes loading or fails to. */
interface AdStateListener {
    fun onAdLoaded()

    fun onAdFailed()
}
