package bindings

import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The views of the toolbar wishlist button (view_bookmark_toolbar_button), bound by hand in
 * BookmarkToolbarButtonView's init: the [root], which is also the [bookmarkToolbarButtonLayout]
 * shown or hidden as a whole, and the [bookmarkButtonImage].
 */
class BookmarkButtonBinding(
    val root: FrameLayout,
    val bookmarkButtonImage: ImageView,
    val bookmarkToolbarButtonLayout: FrameLayout,
)
