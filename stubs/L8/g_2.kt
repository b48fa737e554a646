/**
 * Stands in for MoEngage's core utilities under their R8 name L8.g (MoEngage is not served):
 * [q] gives a value's attribute type, a timestamp for a date and a general one otherwise. And
 * Compose foundation's SelectionHandle (internal there), as UiHelpers.selectionHandle calls it with
 * the composer: [l] hands on to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package L8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize

object g_2 {
    @JvmStatic
    fun q(value: Any?): String = if (value is java.util.Date) "TIMESTAMP" else "GENERAL"

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize (packed DpSize), modifier). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l(
        offsetProvider: e0.j_2, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        minTouchTargetSize: Long, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val handle: @Composable () -> Unit = {
            androidx.compose.foundation.text.selection.SelectionHandle(
                offsetProvider, isStartHandle, direction, handlesCrossed, DpSize(minTouchTargetSize), modifier,
            )
        }
        (handle as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
