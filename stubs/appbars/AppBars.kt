/**
 * Stands in for Material's app bars in the composer form the hand-written navigation bars call
 * (appbars.AppBars): [topAppBar] is TopAppBar(title, modifier, navigationIcon, actions,
 * backgroundColor, contentColor, elevation) and [bottomAppBar] is BottomAppBar(modifier,
 * backgroundColor, contentColor, cutoutShape, elevation, content). The slots arrive as the
 * hand-written composable lambdas (x0.a_2) and are run with the runtime's composer. A content
 * colour of 0L, or bit 5 of the top bar's defaults, means the default: the content colour for the
 * background. Both hand on to the real Material composables.
 */
@file:Suppress("UNCHECKED_CAST")

package appbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomAppBar
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import x0.a_2

object AppBars {
    @JvmStatic
    fun topAppBar(
        title: a_2,
        modifier: Modifier,
        navigationIcon: a_2?,
        actions: a_2,
        backgroundColor: Color,
        contentColor: Long,
        elevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val useDefault = contentColor == 0L || (default and 32) != 0
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { title() },
                modifier = modifier,
                navigationIcon = navigationIcon?.let { icon -> { icon() } },
                actions = { actions.invoke(this, currentComposer, 0) },
                backgroundColor = backgroundColor,
                contentColor = if (useDefault) contentColorFor(backgroundColor) else Color(contentColor.toULong()),
                elevation = elevation.dp,
            )
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun bottomAppBar(
        modifier: Modifier,
        backgroundColor: Color,
        contentColor: Long,
        elevation: Float,
        cutoutShape: Shape?,
        content: a_2,
        composer: Composer,
        changed: Int,
    ) {
        val bar: @Composable () -> Unit = {
            BottomAppBar(
                modifier = modifier,
                backgroundColor = backgroundColor,
                contentColor = if (contentColor == 0L) contentColorFor(backgroundColor) else Color(contentColor.toULong()),
                cutoutShape = cutoutShape,
                elevation = elevation.dp,
                content = { content.invoke(this as RowScope, currentComposer, 0) },
            )
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}
