/*
 * Menu entry with a name, where the nullable image URL has no default and must be passed.
 */
package app.menu2

data class Loyalty(val name: String, val imageUrl: String?) : MenuItem2()
