/*
 * Holds four optional fields: name, image link, body text and product count.
 */
package app.category

data class EditorialPLPContent(
    val name: String?,
    val imageUrl: String?,
    val body: String?,
    val productCount: Int?,
)
