package app.menu2

/**
 * Menu entry with only an image URL, which is null when omitted.
 */
data class Location(val imageUrl: String? = null) : MenuItem2()
