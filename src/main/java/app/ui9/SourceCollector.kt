/*
 * Wraps one suspending call on the passed sheet state object.
 */
package app.ui9

suspend fun collectSource(sheetState: f0.z1) {
    sheetState.c()
}
