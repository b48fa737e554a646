/*
 * Menu entry with a required title and an image URL defaulting to null.
 */
package app.menu2

data class Logout(val title: String, val imageUrl: String? = null) : MenuItem2()
