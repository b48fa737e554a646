/*
 * Holds one Instagram post and its shoppable links; every field has a default, so any key may be
 * absent when decoded.
 */
package app.network

import kotlinx.serialization.Serializable

@Serializable
data class ShoppableInstagramPost(
    val links: List<ShoppableInstagramPostLink> = emptyList(),
    val imageUrl: String? = "",
    val instagramUsername: String? = "",
    val postedAt: String? = "",
    val title: String? = "",
    val instagramLink: String? = ""
)
