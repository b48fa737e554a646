/*
 * Menu entry whose only field is a nullable image URL that defaults to null.
 */
package app.menu2

data class Currency(val imageUrl: String? = null) : MenuItem2()
