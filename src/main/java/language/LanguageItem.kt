package language

/** A language the app offers: its name, locale code, whether it is chosen, and its flag drawable. */
class LanguageItem(val name: String, val code: String, var isSelected: Boolean, val flagRes: Int)
