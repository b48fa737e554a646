/*
 * Replays one module composable with the config, state and callback captured at creation, sending
 * them to the tier content for kind 0 and to the generic module content otherwise.
 */
package app.loyalty.ui

import app.ui.compose.ComposerEmpty
import app.loyalty.state.LoyaltyState
import com.dorravex.model.config.ModuleConfig
import androidx.compose.runtime.Composer
import app.loyalty.LoyaltyTierComposables
import app.ui.support.AppUiUtils

class ModuleConfigContent2(val config: ModuleConfig, val state: LoyaltyState, val function: (Any?) -> Unit, val changedFlags: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition uses the flags captured when this block was created.
        val fixed = ComposerEmpty.updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> LoyaltyTierComposables.tierContent(config, state, function, composer, fixed)
            else -> AppUiUtils.moduleContent(config, state, function, composer, fixed)
        }
    }
}
