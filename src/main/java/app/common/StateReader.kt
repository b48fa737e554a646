package app.common

import androidx.compose.runtime.MutableState
import app.brands.BrandsViewState

/**
 * A lambda over a screen's state, [kind] picking the work: 5 reads the brands state's parent
 * category count (the brand tabs pager's page count); 22 closes the address list's delete dialog
 * (its state back to not shown, no address).
 */
class StateReader<T>(private val state: MutableState<*>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        5 -> (state.value as BrandsViewState).parents.size as T
        else -> {
            (state as MutableState<Pair<Boolean, Any?>>).value = Pair(false, null)
            Unit as T
        }
    }
}
