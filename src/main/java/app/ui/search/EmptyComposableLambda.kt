/*
 * Provides two shared composable lambdas, Primary and Secondary, that emit no content; both are
 * built with arity 2, one with type 0 and the other with type 1.
 */
package app.ui.search

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import p0.p_2

class EmptyComposableLambda(arity: Int, val type: Int) : Lambda<Unit>(arity), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // show nothing; only skip when the inputs are unchanged
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.B()) {
                composerImpl.O()
            }
        }
    }

    companion object {
        // empty composables
        @JvmField
        val Primary = EmptyComposableLambda(2, 0)

        @JvmField
        val Secondary = EmptyComposableLambda(2, 1)
    }
}
