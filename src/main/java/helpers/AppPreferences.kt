package helpers

/**
 * Names the SharedPreferences file "AppPreferences" (opened as AppPreferences::class.java.simpleName):
 * "lat"/"lon" as Strings, "compass"/"compass_k" as the chosen dial drawables.
 */
class AppPreferences
