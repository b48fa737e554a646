/*
 * Composable lambdas of two parameters that draw nothing, with the companion holding the two
 * shared instances. In both variants, when the changed bits masked with 0xb equal 2 and the
 * composer is skipping, the group is skipped; otherwise the body just returns, so both branches
 * behave alike.
 */
package wishlist

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Composable content that emits nothing; [variant] tells the two shared instances apart. */
internal class ComposableLambda(arity: Int, val variant: Int) :
    Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val emptyContent = ComposableLambda(2, 0)

        @JvmField
        val otherEmptyContent = ComposableLambda(2, 1)
    }
}
