package cardbindings

import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The views of a product card's bookmark toggle (view_bookmark), bound by hand in BookmarkView's
 * init: the [root] and the [bookmarkIcon] that shows the wishlist state and takes the clicks.
 */
class BookmarkViewBinding(
    val root: FrameLayout,
    val bookmarkIcon: ImageView,
)
