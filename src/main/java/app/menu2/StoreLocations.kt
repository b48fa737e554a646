/*
 * Store locations menu item with a required title and an optional image URL.
 */
package app.menu2

data class StoreLocations(
    val title: String,
    val imageUrl: String?
) : MenuItem2()
