package app.root

import app.loyalty.LoyaltyFragment
import app.loyalty.LoyaltyNavigationContent
import app.loyalty.LoyaltyTransactionsFragment
import app.loyalty.TransactionsContentLambda
import app.theme.VennTheme
import kotlin.jvm.internal.Lambda

/**
 * The root content that a fragment hands its ComposeView: the screen inside VennTheme with the
 * fragment's remote config. [kind] selects the screen: 5 the loyalty screen of a LoyaltyFragment,
 * 6 the transactions of a LoyaltyTransactionsFragment.
 */
class ComposeRootLambda(
    private val fragment: Any,
    private val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as p0.m_2
        // Skipped only when nothing changed and the composer may skip.
        if (((second as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
            return Unit
        }
        when (kind) {
            5 -> {
                val loyalty = fragment as LoyaltyFragment
                VennTheme(
                    loyalty.vennConfig, null, true,
                    x0.b_2.c(-1135553542, LoyaltyNavigationContent(loyalty), composer),
                    composer, 3072, 6
                )
            }
            else -> {
                val transactions = fragment as LoyaltyTransactionsFragment
                VennTheme(
                    transactions.vennConfig, null, true,
                    x0.b_2.c(1530129383, TransactionsContentLambda(transactions), composer),
                    composer, 3072, 6
                )
            }
        }
        return Unit
    }
}
