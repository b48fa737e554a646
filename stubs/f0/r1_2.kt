/**
 * Stands in for Material's ModalBottomSheetLayout suspend lambda under its R8 name f0.r1 that
 * moves the sheet: halfExpand (the collapse action's).
 * Built with the sheet state and no continuation, then launched.
 */
package f0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class r1_2(@JvmField val sheetState: z1, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}
