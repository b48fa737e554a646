/*
 * Scrolls a lazy list to an index reported through an untyped callback. Each call launches a new
 * coroutine in the held scope that jumps the list to that item, and every kind behaves the same.
 */
package app.search.ui

import app.coroutines.CoroutineLauncher
import androidx.compose.foundation.lazy.LazyListState as GestureState
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import kotlin.jvm.functions.Function1

class LaunchCollectorHandler(val scope: CoroutineScopeHolder, val flow: GestureState, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // toInt truncates, so 4.7 scrolls to item 4.
                val index = (value as Number).toInt()
                CoroutineLauncher.launch(scope, null, null, scrollToIndex(index), 3)
            }
            else -> {
                val index = (value as Number).toInt()
                CoroutineLauncher.launch(scope, null, null, scrollToIndex(index), 3)
            }
        }
    }

    /** The coroutine that scrolls [flow] to the item at [index]. */
    private fun scrollToIndex(index: Int): suspend CoroutineScopeHolder.() -> Unit = { flow.scrollToItem(index) }
}
