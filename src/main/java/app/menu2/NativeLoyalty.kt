/*
 * Menu entry with a title and a required but nullable image URL.
 */
package app.menu2

data class NativeLoyalty(val title: String, val imageUrl: String?) : MenuItem2()
