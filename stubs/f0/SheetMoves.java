/*
 * Part of the stand-in for Material's ModalBottomSheetState (f0.z1): expand() and halfExpand() are
 * internal to Material, so they are called here under their JVM names.
 */
package f0;

import androidx.compose.material.ModalBottomSheetState;
import kotlin.coroutines.Continuation;

final class SheetMoves {
    private SheetMoves() {
    }

    static Object expand(ModalBottomSheetState state, Continuation<? super kotlin.Unit> continuation) {
        return state.expand$material_release(continuation);
    }

    static Object halfExpand(ModalBottomSheetState state, Continuation<? super kotlin.Unit> continuation) {
        return state.halfExpand$material_release(continuation);
    }
}
