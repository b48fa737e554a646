package product

import com.dorravex.model.shared.product.ProductState

/**
 * Called when an image of a product's gallery (ComposeUiHelper.ProductImage) is tapped, with the
 * product and the index of the image in its images list.
 */
fun interface GalleryImageClickHandler {
    fun onClick(productState: ProductState, index: Int)
}
