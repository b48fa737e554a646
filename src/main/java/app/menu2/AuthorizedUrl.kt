/*
 * A menu item with a title plus optional payload and image URL.
 */
package app.menu2

data class AuthorizedUrl(
    val title: String,
    val payLoad: String?,
    val imageUrl: String?
) : MenuItem2()
