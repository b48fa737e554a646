/**
 * Stands in for Compose Material's ModalBottomSheetLayout under its R8 name
 * androidx.compose.material.c_2 (a), called with the composer by hand as the booking screen's sheet
 * host calls it: hands on to androidx.compose.material.ModalBottomSheetLayout. A parameter whose
 * bit is set in [defaults] takes the layout's default, as the compiled call asks. The sheet content
 * and the screen content are x0.a_2 or the runtime's own ComposableLambda.
 */
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState?, sheetGesturesEnabled: Boolean,
        sheetShape: Shape?, sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long,
        scrimColor: Color, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val args = Args(
            sheetContent,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) sheetState else null,
            if (given(3)) sheetGesturesEnabled else true,
            if (given(4)) sheetShape else null,
            if (given(5)) sheetElevation else null,
            if (given(6)) Color(sheetBackgroundColor.toULong()) else null,
            if (given(7)) Color(sheetContentColor.toULong()) else null,
            if (given(8)) scrimColor else null,
            content,
        )
        (layout as ComposableLambda).invoke(args, composer, 0)
    }

    /** The layout's arguments, null where the layout's own default applies. */
    private class Args(
        val sheetContent: Any, val modifier: Modifier, val state: ModalBottomSheetState?, val gesturesEnabled: Boolean,
        val shape: Shape?, val elevation: Float?, val background: Color?, val contentColor: Color?, val scrim: Color?,
        val content: Any,
    )

    private val layout: @Composable (Args) -> Unit = { args ->
        val backgroundColor = args.background ?: MaterialTheme.colors.surface
        ModalBottomSheetLayout(
            sheetContent = { columnSlot(this, args.sheetContent) },
            modifier = args.modifier,
            sheetState = args.state ?: rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            sheetGesturesEnabled = args.gesturesEnabled,
            sheetShape = args.shape ?: MaterialTheme.shapes.large,
            sheetElevation = args.elevation?.dp ?: ModalBottomSheetDefaults.Elevation,
            sheetBackgroundColor = backgroundColor,
            sheetContentColor = args.contentColor ?: contentColorFor(backgroundColor),
            scrimColor = args.scrim ?: ModalBottomSheetDefaults.scrimColor,
        ) {
            when (val content = args.content) {
                is x0.a_2 -> content.invoke()
                is ComposableLambda -> content.invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    private fun columnSlot(scope: ColumnScope, block: Any) {
        when (block) {
            is x0.a_2 -> block.invoke(scope, currentComposer, 0)
            is ComposableLambda -> block.invoke(scope, currentComposer, 0)
        }
    }
}
