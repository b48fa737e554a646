// The views handler of AndroidComposeView is internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.callbacks

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import compat.ViewAccessibility
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import app.deferred.FocusNode
import platform.OwnerCallback

/**
 * Binds one view holder to its layout node. Kind 0 attaches the holder to an owner; kind 1 and all
 * other kinds reposition it.
 */
class OwnerAttachLambda(
	@JvmField val holder: ProfileFooter,
	@JvmField val layoutNode: FocusNode,
	@JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any?
{
	override fun invoke(p1: Any?): Any? = when (kind)
	{
		0 ->
			(p1 as Owner).let { o ->
				val view = o as? AndroidComposeView
				holder.also { t ->
					view?.androidViewsHandler?.let {
						it.holderToLayoutNode[t] = layoutNode
						it.addView(t)
						it.layoutNodeToHolder[layoutNode] = t
						t.setImportantForAccessibility(1)
						ViewAccessibility.setDelegate(
							t,
							OwnerCallback(view, layoutNode, view)
						)
					}
				}
				// The holder's own view is added only if it is not already the holder's child, so
				// repeated attaches do not add it twice.
				if (holder.view.parent != holder)
					holder.addView(holder.view)
				Unit
			}
		// Placement and coordinate callbacks both reposition the holder to the node. Only the
		// coordinate path also sets a flag on the owner, and it assumes the owner is an
		// AndroidComposeView.
		1 -> (p1 as Placeable.PlacementScope).let {
			HolderPositioning.layoutToNode(holder, layoutNode)
			Unit
		}
		else -> (p1 as LayoutCoordinates).let { n ->
			HolderPositioning.layoutToNode(holder, layoutNode)
			(holder.owner as AndroidComposeView).u = true
			Unit
		}
	}
}
