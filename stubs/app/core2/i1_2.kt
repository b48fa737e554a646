/**
 * Stands in for Compose Material's menu helpers (MenuKt) under the R8 name app.core2.i1, called
 * with the composer by hand: [a] DropdownMenuContent, [d] DropdownMenuVerticalPadding (in dp, as a
 * plain float). Material keeps both internal, so they are reached under the narrowest suppression.
 */
package app.core2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

object i1_2 {
    /** DropdownMenuVerticalPadding */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmField
    val d: Float = androidx.compose.material.DropdownMenuVerticalPadding.value

    /**
     * DropdownMenuContent(expandedState, transformOriginState, scrollState, modifier, content):
     * the menu's surface, animated in and out with [expandedState], scaling from the origin that
     * [transformOriginState] holds; [content] is the real composable lambda (x0.a_2 is unwrapped).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<*>,
        scrollState: ScrollState,
        modifier: Modifier,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val menu: @Composable () -> Unit = {
            menuContent(
                expandedState, transformOriginState as MutableState<TransformOrigin>, scrollState, modifier,
                x0.a_2.content(content) as @Composable ColumnScope.() -> Unit,
            )
        }
        (menu as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    private fun menuContent(
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<TransformOrigin>,
        scrollState: ScrollState,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        androidx.compose.material.DropdownMenuContent(expandedState, transformOriginState, scrollState, modifier, content)
    }
}
