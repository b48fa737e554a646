/*
 * Suspend body that calls b() on the held sheet state when run.
 */
package app.ui9

import kotlinx.coroutines.CoroutineScope

class SheetStateCoroutine(@JvmField val sheetState: f0.z1) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.sheetState.b()
    }
}
