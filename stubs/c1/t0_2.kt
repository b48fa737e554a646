/**
 * Stands in for Compose UI's InfiniteAnimationPolicy under its R8 name c1.t0: [a] is its
 * coroutine context key.
 */
package c1

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

object t0_2 {
    /** InfiniteAnimationPolicy.Key */
    @JvmField
    val a: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}
