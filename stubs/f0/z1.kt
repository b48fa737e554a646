/**
 * Stands in for Material's ModalBottomSheetState (androidx.compose.material) under its R8 name
 * f0.z1, as the booking screen's date sheet and its accessibility actions call it: [b] hides the
 * sheet, [c] shows it, [d] expands it, [e] half-expands it, and the field [b] is its anchored
 * drag state, asked whether the sheet may move to a value (confirmValueChange). Hands on to
 * Material's ModalBottomSheetState.
 */
package f0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class z1(
    @JvmField val a: ModalBottomSheetState,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
) {
    /**
     * ModalBottomSheetState(initialValue, density, confirmValueChange, animationSpec,
     * isSkipHalfExpanded), as the sheet state's saver restores it.
     */
    constructor(
        initialValue: ModalBottomSheetValue,
        density: Density,
        confirmValueChange: (ModalBottomSheetValue) -> Boolean,
        animationSpec: AnimationSpec<Float>,
        isSkipHalfExpanded: Boolean,
    ) : this(
        ModalBottomSheetState(initialValue, density, confirmValueChange, animationSpec, isSkipHalfExpanded),
        confirmValueChange,
    )

    /** The sheet's anchored drag state (AnchoredDraggableState), as far as it is asked. */
    @JvmField val b: Anchors = Anchors(confirmValueChange)

    /** hide() */
    suspend fun b() = a.hide()

    /** show(): half-expanded where the sheet has that state, else expanded */
    suspend fun c() = a.show()

    /** expand(), internal to Material, reached through its JVM name */
    suspend fun d(): Unit = suspendCoroutineUninterceptedOrReturn { cont -> SheetMoves.expand(a, cont) }

    /** halfExpand(), internal to Material, reached through its JVM name */
    suspend fun e(): Unit = suspendCoroutineUninterceptedOrReturn { cont -> SheetMoves.halfExpand(a, cont) }

    /** AnchoredDraggableState's confirmValueChange, under the R8 name b */
    class Anchors(private val confirmValueChange: (ModalBottomSheetValue) -> Boolean) {
        fun b(value: ModalBottomSheetValue): Boolean = confirmValueChange(value)
    }
}
