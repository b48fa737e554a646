/**
 * Stands in for Compose's SaveableStateHolder under its R8 name z0.f: [e] is its
 * SaveableStateProvider(key, content), called with the composer by hand; the content is an x0.a_2
 * or the runtime's own ComposableLambda. Hands on to androidx.compose.runtime.saveable.
 */
package z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolder

/** SaveableStateHolder.SaveableStateProvider(key, content) */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun f_2.e(key: Any?, content: Any?, composer: Composer, changed: Int) {
    (provider as (f_2, Any, Any?, Composer, Int) -> Unit)(this, key!!, content, composer, 0)
}

private val provider: @Composable (f_2, Any, Any?) -> Unit = { holder, key, content ->
    holder.SaveableStateProvider(key) {
        when (content) {
            is x0.a_2 -> content.invoke()
            is ComposableLambda -> content.invoke(currentComposer, 0)
        }
    }
}
