/*
 * Click handler for a gallery image that reports the product id, the tapped index, the list
 * wrapped in GalleryMediaList and the gallery's focusedStyle to the callback.
 */
package app.product.cell6

import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.GalleryFocusStyle
import com.dorravex.model.vlayout.VGallery

// Opens the focused gallery at the clicked index: kind 0 hands over the product's media,
// kind 1 the configured images.
@Suppress("UNCHECKED_CAST")
internal class ImageClickAction private constructor(
    private val kind: Int,
    private val product: ProductState?,
    private val callback: Function4<String?, Int, GalleryMediaList, GalleryFocusStyle?, Unit>,
    private val index: Int,
    private val mediaList: List<*>?,
    private val gallery: VGallery
) : () -> Unit {

    /**
     * Only the order of the first two parameters tells the two public constructors apart; callback
     * first gives kind 0.
     */
    constructor(
        callback: Function4<String?, Int, GalleryMediaList, GalleryFocusStyle?, Unit>,
        product: ProductState?,
        index: Int,
        mediaList: List<*>?,
        gallery: VGallery
    ) : this(0, product, callback, index, mediaList, gallery)

    /**
     * Product first gives kind 1.
     */
    constructor(
        product: ProductState?,
        callback: Function4<String?, Int, GalleryMediaList, GalleryFocusStyle?, Unit>,
        index: Int,
        mediaList: List<*>?,
        gallery: VGallery
    ) : this(1, product, callback, index, mediaList, gallery)

    /**
     * The unchecked casts below do not inspect elements, so a list of the wrong element type
     * passes here and fails only where its items are read.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 needs a product; with product null the !! throws NullPointerException on
                // click.
                callback.invoke(
                    product!!.id,
                    index,
                    GalleryMediaList(shopifyMedia = mediaList as List<ShopifyMedia>?),
                    gallery.focusedStyle
                )
            }

            else -> {
                // Kind 1 ignores the click when product is null.
                if (product != null) {
                    callback.invoke(
                        product.id,
                        index,
                        GalleryMediaList(imageConfigs = mediaList as List<ImageConfig>?),
                        gallery.focusedStyle
                    )
                }
            }
        }
    }
}
