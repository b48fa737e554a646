package Ee

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.theme.loyalty.TransactionsCellTheme

/**
 * The content of AppUtils.LoyaltyTransactionCell's ConstraintLayout: marks the layout for
 * remeasuring, resets the layout scope and draws the transaction's date and id, and beside them its
 * points change (in the add, subtract or neutral points label by its sign) over its points total;
 * when the scope's helpers changed during the pass, [onHelpersChanged] runs as a side effect.
 * Guess: the body exists nowhere in the build; the labels are the cell theme's, laid out as the
 * left-out home ComposeLambda2 lays out the same cell. [kind] tells apart the cases of the class R8
 * merged it into (this one's is 1).
 */
class x(
    private val contentTracker: p0.Y_2<*>,
    private val layoutScope: D1.h_2,
    private val onHelpersChanged: Function0<Unit>,
    private val theme: TransactionsCellTheme?,
    private val transaction: LoyaltyTransactions,
    @Suppress("unused") private val kind: Int,
) : Function2<p0.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.m_2, changed: Int) {
        val impl = composer as p0.p_2
        // Only the masked value 2 with skipping allowed skips the pass.
        if ((changed and 0xb) == 2 && impl.B()) {
            impl.O()
            return
        }
        (contentTracker as p0.Y_2<Any?>).value = Unit
        val helpers = layoutScope.b
        layoutScope.k()
        val cell: @Composable () -> Unit = {
            Row {
                Column(Modifier.weight(1f)) {
                    LabelText(transaction.date.orEmpty(), theme?.dateLabel, Modifier)
                    LabelText("#${transaction.transactionId}", theme?.idLabel, Modifier)
                }
                val change = transaction.netPointsChange
                val pointsLabel = when {
                    change > 0 -> theme?.addPointsLabel
                    change < 0 -> theme?.subtractPointsLabel
                    else -> theme?.neutralPointsLabel
                }
                Column {
                    LabelText(change.toString(), pointsLabel, Modifier)
                    LabelText(transaction.points.orEmpty(), theme?.totalLabel, Modifier)
                }
            }
        }
        (cell as (Composer, Int) -> Unit).invoke(impl, 0)
        if (layoutScope.b != helpers) {
            p0.d_2.j(onHelpersChanged, impl)
        }
    }
}
