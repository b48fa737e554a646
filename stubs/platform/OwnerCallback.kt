/*
 * Stands in for the accessibility delegate that Compose UI's AndroidComposeView.addAndroidView sets
 * on an embedded view holder (AndroidComposeView$addAndroidView$1: it parents the view's
 * accessibility node under the closest semantics node of its layout node), under the name
 * app.ui.callbacks.OwnerAttachLambda calls. The class is Compose's own, reached through its
 * package-private constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package platform

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.AccessibilityDelegateCompat

/** AndroidComposeView.addAndroidView's delegate for the holder of [layoutNode] inside [owner]. */
internal fun OwnerCallback(
    owner: AndroidComposeView,
    layoutNode: LayoutNode,
    thisView: AndroidComposeView,
): AccessibilityDelegateCompat =
    Class.forName("androidx.compose.ui.platform.AndroidComposeView\$addAndroidView\$1")
        .getDeclaredConstructor(AndroidComposeView::class.java, LayoutNode::class.java, AndroidComposeView::class.java)
        .also { it.isAccessible = true }
        .newInstance(owner, layoutNode, thisView) as AccessibilityDelegateCompat
