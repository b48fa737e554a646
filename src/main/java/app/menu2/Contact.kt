/*
 * Menu entry holding a map of any key and value types, plus an optional image.
 */
package app.menu2

data class Contact(val methodLinks: Map<*,*>, val imageUrl: String? = null) : MenuItem2()
