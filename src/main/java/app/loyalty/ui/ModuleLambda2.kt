/*
 * Replays a module composable with a stored config and Dismissable. Kind 0 calls DismissableModule
 * and any other value calls renderLoyaltyModule.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.modules.dismissable.DismissableModule
import app.modules.loyalty.renderLoyaltyModule
import app.navigation.Dismissable
import com.dorravex.model.config.ModuleConfig
import kotlin.jvm.functions.Function2

class ModuleLambda2(
    val config: ModuleConfig,
    val state: Dismissable,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The changed argument is ignored. The stored flags are forwarded with bit 0 set, so 2 becomes
     * 3.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> DismissableModule(config, state, composer, updateChangedFlags(changedFlags or 1))
            else -> renderLoyaltyModule(config, state, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
