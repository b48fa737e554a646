/*
 * Wishlist menu item, which the factory builds for Bookmarks links.
 */
package app.menu2

data class Wishlist(
    val titleOverride: String?,
    val imageUrl: String?
) : MenuItem2()
