/*
 * Menu entry that compares by its image URL alone, which defaults to null.
 */
package app.menu2

data class LegacyCurrency(val imageUrl: String? = null) : MenuItem2()
