/**
 * Stands in for Compose foundation's R8-merged lambda M.C0 as rememberScrollState builds it with
 * kind 0: the factory that makes the ScrollState at [initial] (the only kind the app makes).
 */
package M

import androidx.compose.foundation.ScrollState

class C0_2(@JvmField val initial: Int, @JvmField val kind: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
