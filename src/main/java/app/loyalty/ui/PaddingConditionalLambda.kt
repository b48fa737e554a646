/*
 * Supplies a composable modifier transform that adds the calculator's padding to the incoming
 * modifier inside a replaceable group.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui7.Interpolator2.applyPadding
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import kotlin.jvm.functions.Function3

class PaddingConditionalLambda : Function3<Modifier, Composer, Int, Modifier> {

    // Selects the replace-group key used for the padding call
    val kind: Int

    val calculator: VLoyaltyPointsCalculator

    constructor(calculator: VLoyaltyPointsCalculator, kind: Int) {
        this.kind = kind
        this.calculator = calculator
    }

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        var modifier = modifier
        // Both branches apply the same padding and differ only in the group key, so each use keeps
        // its own key in Compose's slot table. The start and end calls must stay paired around the
        // padding call.
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(1442942093)
                modifier = applyPadding(modifier, calculator.padding)
                composer.endReplaceableGroup()
            }

            else -> {
                composer.startReplaceableGroup(1879010166)
                modifier = applyPadding(modifier, calculator.padding)
                composer.endReplaceableGroup()
            }
        }
        return modifier
    }
}
