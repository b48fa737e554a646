/**
 * Stands in for Compose Material's Scaffold under its R8 name app.core2.W1_2, called with the
 * composer by hand: hands on to androidx.compose.material.Scaffold. A parameter whose bit is set
 * in [defaults] takes the Scaffold's default, as the compiled call asks; the drawer, snackbar and
 * floating button slots, which no caller fills, always do. A slot is an x0.a_2 or the runtime's own
 * ComposableLambda (callers that make it with composableLambda); content that takes no padding is
 * called without it. [spacing] is the Scaffold's
 * FabSpacing (16dp), the gap the scaffold layout keeps between the floating button and the edges.
 */
package app.core2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object W1_2 {
    val spacing: Dp = 16.dp

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        (scaffold as ComposableLambda)(
            if (given(0) && modifier != null) modifier else Modifier,
            if (given(2)) topBar else null,
            if (given(3)) bottomBar else null,
            if (given(15)) Color(backgroundColor.toULong()) else null,
            if (given(16)) Color(contentColor.toULong()) else null,
            content, composer, 0,
        )
    }

    private val scaffold: @Composable (Modifier, Any?, Any?, Color?, Color?, Any) -> Unit =
        { modifier, topBar, bottomBar, background, contentColor, content ->
            val backgroundColor = background ?: MaterialTheme.colors.background
            Scaffold(
                modifier = modifier,
                topBar = { slot(topBar) },
                bottomBar = { slot(bottomBar) },
                backgroundColor = backgroundColor,
                contentColor = contentColor ?: contentColorFor(backgroundColor),
            ) { padding: PaddingValues ->
                if (content is ComposableLambda) content.invoke(padding, currentComposer, 0)
                else if ((content as x0.a_2).arity == 2) content.invoke(currentComposer, 0)
                else content.invoke(padding, currentComposer, 0)
            }
        }

    @Composable
    private fun slot(block: Any?) {
        when (block) {
            is x0.a_2 -> block.invoke()
            is ComposableLambda -> block.invoke(currentComposer, 0)
        }
    }
}
