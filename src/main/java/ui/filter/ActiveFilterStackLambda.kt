/*
 * Builds a function object whose behaviour depends on kind, with the three untyped constructor
 * slots cast differently in each branch. For kind 0 they are the filter list, the stack theme and
 * the handler. For any other kind they are a SaveableStateStore, a key and a RegistryHolder. A
 * wrong combination fails with ClassCastException when invoked.
 */
package ui.filter

import androidx.compose.foundation.lazy.LazyListScope
import app.effect.RegistryDisposeResult
import app.filter.stack.ActiveFilterItem
import app.filter.stack.ActiveFilterKeyLambda
import app.filter.active.ActiveFilterHandler
import app.saveable.RegistryHolder
import app.saveable.SaveableStateStore
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme

// kind 0 fills the LazyRow of the active filter stack; any other kind registers
// a saveable state registry holder under a key that must not be used twice.
internal class ActiveFilterStackLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = argument as LazyListScope
                val filters = first as ArrayList<*>
                val size = filters.size
                // One lazy item is emitted per filter, keyed through ActiveFilterKeyLambda over
                // the same list.
                val key = ActiveFilterKeyLambda(10, filters)
                val listener = third as ActiveFilterHandler
                val theme = second as ActiveFiltersStackTheme
                scope.items(size, key) { index ->
                    ActiveFilterItem(theme, filters, listener, index)
                }
                return Unit
            }
            else -> {
                val store = first as SaveableStateStore
                val registryHolders = store.registryHolders
                val key = second
                // A duplicate key throws IllegalArgumentException before the store is changed.
                require(!registryHolders.containsKey(key)) { "Key $key was used multiple times " }
                // Any saved state under the key is dropped at the moment its holder is registered.
                // The returned RegistryDisposeResult keeps the holder, store and key together.
                store.savedStates.remove(key)
                val holder = third as RegistryHolder
                store.registryHolders[key] = holder
                return RegistryDisposeResult(holder, store, key)
            }
        }
    }
}
