/*
 * Holds one tagged product on a post with x and y doubles; it is read and written through
 * ShoppableInstagramPostLinkSerializer, which uses these same defaults.
 */
package app.network

import kotlinx.serialization.Serializable

@Serializable(with = ShoppableInstagramPostLinkSerializer::class)
data class ShoppableInstagramPostLink(
    val productId: String? = null,
    val productHandle: String? = null,
    val productImageUrl: String? = null,
    val productPrice: String? = "",
    val productName: String? = "",
    val preCalculatedPercentage: Boolean = false,
    val x: Double = 0.0,
    val y: Double = 0.0
)
