/*
 * Menu item that carries only an optional image URL, which is null by default.
 */
package app.menu2

data class Returns(
    val imageUrl: String? = null
) : MenuItem2()
