/*
 * Stands in for Compose UI's view interop holder under the names app.ui.callbacks' lambdas use:
 * ProfileFooter is the ViewFactoryHolder that AndroidView builds around a view, BooleanState2 the
 * AndroidViewHolder it is (LambdaDispatcher kind 0 is its OnCommitAffectingUpdate), updateAction
 * the holder's private runUpdate, HolderPositioning its private layoutAccordingTo, owner its private
 * Owner, and AndroidComposeView.u its private isPendingInteropViewLayoutChangeDispatch (what
 * onInteropViewLayoutChange sets). owner is read off the holder's layout node and
 * layoutAccordingTo done here; runUpdate and the pending flag are private fields no entry exposes,
 * so those two are still read off the classes by reflection; everything else is Compose's own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.callbacks

import android.view.View
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** Compose UI's ViewFactoryHolder. */
internal typealias ProfileFooter = ViewFactoryHolder<View>

/** Compose UI's AndroidViewHolder. */
internal typealias BooleanState2 = AndroidViewHolder

/** What the holder runs to apply its update block (AndroidViewHolder's private runUpdate). */
internal val AndroidViewHolder.updateAction: () -> Unit
    get() = AndroidViewHolder::class.java.getDeclaredField("runUpdate").also { it.isAccessible = true }.get(this) as () -> Unit

/**
 * The Owner the holder was created for (AndroidViewHolder's private owner): the owner its layout
 * node is attached to, as it is wherever this is read (on the node's global positioning).
 */
internal val AndroidViewHolder.owner: Owner
    get() = layoutNode.owner!!

/** Whether the view's interop layout callbacks are due (AndroidComposeView's private isPendingInteropViewLayoutChangeDispatch). */
internal var AndroidComposeView.u: Boolean
    get() = pendingInteropField.getBoolean(this)
    set(value) = pendingInteropField.setBoolean(this, value)

private val pendingInteropField =
    AndroidComposeView::class.java.getDeclaredField("isPendingInteropViewLayoutChangeDispatch").also { it.isAccessible = true }

/** AndroidViewHolder's layout of its view at the place of its layout node. */
internal object HolderPositioning {
    /**
     * Lays [view] out at the position of [layoutNode] in the root (layoutAccordingTo, private
     * there, done here as it does it).
     */
    fun layoutToNode(view: View, layoutNode: LayoutNode) {
        val position = layoutNode.coordinates.positionInRoot()
        val x = Math.round(position.x)
        val y = Math.round(position.y)
        view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
    }
}

/**
 * Whether the holder's view is being drawn (AndroidViewHolder's private isDrawing, set around the
 * draw of LambdaDispatcher2 kind 0). Compose UI keeps it private, so the flag is held here, per
 * holder.
 */
internal var AndroidViewHolder.u: Boolean
    get() = drawingHolders[this] == true
    set(value) {
        if (value) drawingHolders[this] = true else drawingHolders.remove(this)
    }

private val drawingHolders = java.util.WeakHashMap<AndroidViewHolder, Boolean>()
