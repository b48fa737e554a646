/**
 * Stands in for Compose UI's NestedScrollInteropConnectionKt under its R8 name c1.N: [q] is
 * rememberNestedScrollInteropConnection() (host view LocalView) with the composer by hand. Hands on
 * to the real one.
 */
package c1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

object N_2 {
    /** rememberNestedScrollInteropConnection() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(composer: Composer): NestedScrollConnection {
        val remember: @Composable () -> NestedScrollConnection = { rememberNestedScrollInteropConnection() }
        return (remember as Any as (Composer, Int) -> NestedScrollConnection).invoke(composer, 0)
    }
}
