package app.search.ui

import app.coroutines.CoroutineLauncher
import scopes.CoroutineScopeHolder
import scrolling.GestureState
import kotlin.jvm.functions.Function1

/**
 * Both kinds launch a coroutine in scope that scrolls flow to the given index. The value must be a
 * Number.
 */
class LaunchCollectorHandler(val scope: CoroutineScopeHolder, val flow: GestureState, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                CoroutineLauncher.launch(scope, null, null, { GestureState.scrollToIndex(flow, index) }, 3)
            }
            else -> {
                val index = (value as Number).toInt()
                CoroutineLauncher.launch(scope, null, null, { GestureState.scrollToIndex(flow, index) }, 3)
            }
        }
    }
}
