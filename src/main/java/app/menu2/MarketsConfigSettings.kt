/*
 * Menu entry with a title, plus an image URL and details that are nullable but have no defaults.
 */
package app.menu2

data class MarketsConfigSettings(
    val title: String,
    val imageUrl: String?,
    val details: String?,
) : MenuItem2()
