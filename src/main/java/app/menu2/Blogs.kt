/*
 * Menu entry with a required title and an image URL that defaults to null.
 */
package app.menu2

data class Blogs(val title: String, val imageUrl: String? = null) : MenuItem2()
