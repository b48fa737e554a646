package bindings

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of the toolbar basket button (view_basket_toolbar_button), bound by hand in
 * BasketToolbarButtonView's init: the [root], which is also the [basketToolbarButtonLayout] shown
 * or hidden as a whole, the [basketButtonImage], and the count badge ([badgeLayout] with its
 * [basketBadgeText]).
 */
class BasketButtonBinding(
    val root: FrameLayout,
    val basketButtonImage: ImageView,
    val basketToolbarButtonLayout: FrameLayout,
    val badgeLayout: FrameLayout,
    val basketBadgeText: TextView,
)
