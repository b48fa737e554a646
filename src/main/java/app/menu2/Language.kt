/*
 * Menu entry that carries nothing but an optional image URL, which defaults to null.
 */
package app.menu2

data class Language(val imageUrl: String? = null) : MenuItem2()
