/**
 * Stands in for Compose UI's invalidateDraw under the name HomeNavigationCollector mode 1 calls:
 * the node draws again. Hands on to androidx.compose.ui.node.invalidateDraw.
 */
package app.ui.node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

fun invalidateNode(node: DrawModifierNode) = node.invalidateDraw()
