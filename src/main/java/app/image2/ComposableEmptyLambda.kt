/*
 * Holds seven shared arity-2 composable lambdas whose kind values differ, but invoke never reads
 * kind, so all of them behave alike.
 */
package app.image2

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl

class ComposableEmptyLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    // Draws nothing; only skips the group when the composer allows it.
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is considered only when changed masked with 0xb equals 2: 2 or 6 pass, while 3
        // masks to 3 and falls through.
        if ((changed and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField val first = ComposableEmptyLambda(2, 0)
        @JvmField val second = ComposableEmptyLambda(2, 1)
        @JvmField val third = ComposableEmptyLambda(2, 2)
        @JvmField val fourth = ComposableEmptyLambda(2, 3)
        @JvmField val fifth = ComposableEmptyLambda(2, 4)
        @JvmField val sixth = ComposableEmptyLambda(2, 5)
        @JvmField val seventh = ComposableEmptyLambda(2, 6)
    }
}
