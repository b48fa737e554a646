/*
 * Acts as a no-argument function whose result is picked by the kind code fixed at construction: it
 * navigates the fragment back, or reads its media count or a launch argument.
 */
package app.gallery

import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

internal class GalleryStateGetter(
    private val parent: GalleryFragment,
    private val kind: Int
): () -> Any? {

    // 0, 1: navigate back; 2: media count; otherwise: values read from the fragment arguments
    override operator fun invoke(): Any? {
        return when (kind) {
            0, 1 -> {
                parent.router.goBack()
                Unit
            }
            // Shopify media is counted only when image configs are null; when both are absent the
            // count is 0.
            2 -> parent.mediaList.value?.imageConfigs?.size ?: (
                parent.mediaList.value?.shopifyMedia?.size ?: 0
            )
            3 -> parent.arguments?.get("GALLERY_IMAGES") as? GalleryMediaList
            4 -> parent.arguments?.get("GALLERY_FOCUS_STYLE") as? GalleryFocusStyle
            else -> parent.arguments?.get("GALLERY_IMAGE_POSITION") as? Int ?: 0
                ?: throw IllegalArgumentException("GALLERY_IMAGE_POSITION")
        }
    }
}
