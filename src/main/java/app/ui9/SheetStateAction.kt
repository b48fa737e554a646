/*
 * Picks one of six branches by the integer action when invoked; each branch hands a coroutine body
 * over scope to pk.J_2.B with the same trailing arguments. Branches 2 to 5 make that call only
 * when a check against a ModalBottomSheetValue target passes.
 */
package app.ui9

import kotlinx.coroutines.CoroutineScope

/**
 * Launches a sheet-state coroutine in [scope], chosen by [action].
 *
 * Actions 2 to 5 first ask the sheet whether it may move to the target value
 * and only launch when it may; they return true except for action 2.
 */
class SheetStateAction(
    @JvmField val sheetState: f0.z1,
    @JvmField val scope: CoroutineScope,
    @JvmField val action: Int
) : Function0<Any> {

    /**
     * Builds the same object with scope given first, for callers that hold the arguments in that
     * order.
     */
    constructor(scope: CoroutineScope, sheetState: f0.z1, action: Int) : this(sheetState, scope, action)

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                pk.J_2.B(scope, null, null, SheetStateCoroutine(sheetState), 3)
                // Actions 0 and 1 return Unit instead of a Boolean, which is why the result type
                // is Any.
                Unit
            }
            1 -> {
                // Wraps collectSource in a lambda so the launched body works on the same
                // sheetState.
                val collect: suspend CoroutineScope.() -> Unit = { collectSource(sheetState) }
                pk.J_2.B(scope, null, null, collect, 3)
                Unit
            }
            2 -> {
                if (sheetState.b.b(androidx.compose.material.ModalBottomSheetValue.Hidden)) {
                    pk.J_2.B(scope, null, null, f0.o1_2(sheetState, null), 3)
                }
                Unit
            }
            3 -> {
                if (sheetState.b.b(androidx.compose.material.ModalBottomSheetValue.Hidden)) {
                    pk.J_2.B(scope, null, null, f0.p1_2(sheetState, null), 3)
                }
                true
            }
            4 -> {
                if (sheetState.b.b(androidx.compose.material.ModalBottomSheetValue.Expanded)) {
                    pk.J_2.B(scope, null, null, f0.q1_2(sheetState, null), 3)
                }
                true
            }
            else -> {
                // Reached by 5 and by any other value outside 0 to 4, negatives included, so any
                // unexpected action still checks HalfExpanded.
                if (sheetState.b.b(androidx.compose.material.ModalBottomSheetValue.HalfExpanded)) {
                    pk.J_2.B(scope, null, null, f0.r1_2(sheetState, null), 3)
                }
                true
            }
        }
    }
}
