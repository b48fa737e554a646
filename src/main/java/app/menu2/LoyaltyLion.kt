/*
 * Menu entry with a title and a nullable image URL that callers must always supply.
 */
package app.menu2

data class LoyaltyLion(val title: String, val imageUrl: String?) : MenuItem2()
