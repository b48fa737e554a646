/*
 * Stand in for the node whose outline app.ui.callbacks.ActionLambda's last kind draws over its
 * content (mangled path elements). No live path reaches it (no caller builds that kind):
 * [ScaleHolder2.shape] is the outline read there.
 */
package elements

import androidx.compose.ui.graphics.Outline

class ScaleHolder2(@JvmField val shape: Outline)
