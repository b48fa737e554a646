package app.ui9

/**
 * Each invocation calls b() on the sheetState given at construction.
 */
class SheetStateCoroutine(@JvmField val sheetState: f0.z1) : suspend (pk.H_2) -> Unit {
    override suspend fun invoke(scope: pk.H_2) {
        this.sheetState.b()
    }
}
