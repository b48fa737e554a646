/*
 * Acts on one shared state holder, and kind picks what to do. A write (flip, set true, set false,
 * or a fixed Pair) returns Unit. A read returns the value, a count, a filtered list, or a wrapper
 * around a stored function. Any kind not listed falls to the else branch, which sets false.
 */
package app.ui.effects

import S.g_2
import T.i_2
import V.d_2
import app.brands.BrandsViewState
import androidx.navigation.NavBackStackEntry
import p0.Y_2

/**
 * Reads or updates [state] in the way selected by [kind].
 */
class ToggleStateAction(
    private val state: Y_2<Any?>, private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0,
        1,
        3,
        4,
        8,
        20,
        -> {
            // Throws if the value is not a Boolean, null included; for example, true becomes
            // false.
            state.value = !(state.value as Boolean)
            Unit
        }

        2 -> {
            state.value = true
            Unit
        }

        5 -> (state.value as BrandsViewState).parents.size

        6 -> {
            // Writes only when the value is true, so a state that is already false is left
            // untouched.
            if (state.value as Boolean) {
                state.value = false
            }
            Unit
        }

        // Keeps only the entries whose destination is handled by the "composable" navigator.
        7 -> (state.value as List<*>)
            .filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }

        9 -> g_2(state.value as (Any) -> Unit)

        10 -> i_2(state.value as (Any) -> Unit)

        11,
        12,
        16,
        17,
        24,
        -> {
            state.value = false
            Unit
        }

        13 -> (state.value as () -> Any?).invoke()

        14 -> d_2(state.value as (Any) -> Unit)

        15,
        23,
        26,
        -> {
            state.value = true
            Unit
        }

        18 -> state.value as List<*>?

        19 -> state.value as Boolean

        21 -> {
            state.value = false
            Unit
        }

        22 -> {
            state.value = Pair(false, null)
            Unit
        }

        25 -> state.value

        else -> {
            state.value = false
            Unit
        }
    }
}
