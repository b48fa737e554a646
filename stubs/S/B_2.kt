/**
 * Stands in for Compose foundation's LazyListStateKt under its R8 name S.B: [a] is
 * rememberLazyListState() (first visible item 0, offset 0) with the composer by hand. Hands on to
 * the real one.
 */
package S

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object B_2 {
    /** rememberLazyListState() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): LazyListState {
        val remember: @Composable () -> LazyListState = { rememberLazyListState() }
        return (remember as Any as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
