/**
 * The block Material launches under its R8 name f0.k0 when a component's latest interaction changes
 * (animation.SwitchingCollector's mode 6: the target and that interaction). No caller builds that
 * mode, so no live path reaches it; the library keeps the animation it runs private, so nothing is
 * animated here.
 */
package f0

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class k0_2(target: app.core2.T0_2, interaction: Interaction?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
