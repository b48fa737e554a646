/*
 * Menu entry carrying only an image URL, which is null when omitted.
 */
package app.menu2

data class BusinessDetails(val imageUrl: String? = null) : MenuItem2()
