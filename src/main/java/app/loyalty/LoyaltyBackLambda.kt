/*
 * A zero-argument callback bound to a LoyaltyTransactionsFragment. Variant 0 asks the fragment's
 * buttonLinker to follow a Back link and yields Unit. Any other variant returns the fragment's
 * activity, and requireActivity throws if the fragment is detached.
 */
package app.loyalty

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Lambda

class LoyaltyBackLambda(
    val fragment: LoyaltyTransactionsFragment,
    val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                return invoke0()
            }

            else -> {
                return invoke1()
            }
        }
    }

    private fun invoke0() {
        fragment.buttonLinker.link(LinkConfig(LinkConfigType.Back))
    }

    private fun invoke1(): Any {
        return fragment.requireActivity()
    }
}
