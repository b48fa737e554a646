/**
 * The block Material launches under its R8 name m0.Q when a component's latest interaction changes
 * (animation.SwitchingCollector's mode 7: the target and that interaction). No caller builds that
 * mode, so no live path reaches it; the library keeps the animation it runs private, so nothing is
 * animated here.
 */
package m0

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class Q_2(target: W_2, interaction: Interaction?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
