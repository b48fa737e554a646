package H

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.vlayout.VLoyaltyTierTitle

/**
 * The content of AppUtils.LoyaltyTierTitle's ConstraintLayout: marks the layout for remeasuring,
 * resets the layout scope and draws the welcome label followed by the customer's first name, then
 * the tier label and the tier's name; when the scope's helpers changed during the pass,
 * [onHelpersChanged] runs as a side effect. Guess: the body exists nowhere; the labels come from
 * [attributes] (welcome, tier and tier value labels) and the values from [customer] and [summary].
 */
class e_2(
    private val contentTracker: p0.Y_2<*>,
    private val layoutScope: D1.h_2,
    @Suppress("unused") private val modifierChanged: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val attributes: VLoyaltyTierTitle,
    private val summary: LoyaltyTierSummary?,
    private val customer: Customer,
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
        val title: @Composable () -> Unit = {
            Column {
                val welcome = attributes.welcomeLabel
                LabelText(listOfNotNull(welcome?.text, customer.firstName).joinToString(" "), welcome, Modifier)
                Row {
                    LabelText(attributes.tierLabel?.text ?: "", attributes.tierLabel, Modifier)
                    LabelText(summary?.tierName ?: "", attributes.tierValueLabel, Modifier)
                }
            }
        }
        (title as Any as (Composer, Int) -> Unit).invoke(impl, 0)
        if (layoutScope.b != helpers) {
            p0.d_2.j(onHelpersChanged, impl)
        }
    }
}
