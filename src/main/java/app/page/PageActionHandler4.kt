/*
 * Adapts an untyped four-argument callback to the page's router by casting each argument by
 * position for the chosen kind. A wrong argument type, or null where a non-null type is cast,
 * throws.
 */
package app.page

import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

// kind 0 opens a web page, any other kind opens the media gallery.
class PageActionHandler4(
    val page: PageFragment,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (kind) {
            0 -> {
                val url = first as String
                val openExternal = second as Boolean
                val title = third as String?
                val sharedElement = fourth as Boolean
                page.router.openWebPage(url, title, openExternal, sharedElement)
            }

            else -> {
                val productId = first as String
                // Any Number is accepted, and toInt truncates, so 2L gives 2 and 2.7 gives 2.
                val initialIndex = (second as Number).toInt()
                val sourceItems = third as GalleryMediaList?
                val focusStyle = fourth as GalleryFocusStyle?
                page.router.openMediaGallery(productId, initialIndex, sourceItems, focusStyle)
            }
        }
    }
}
