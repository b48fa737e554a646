/*
 * Composable lambda that renders a stored module config as a container block in mode 0 or as a
 * search bar module in any other mode. The caller's changed argument is ignored; flags come from
 * the value captured at construction.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.modules.renderContainerBlock
import app.search.SearchBarModule
import com.dorravex.model.config.ModuleConfig

internal class ModuleConfigContent3(
    private val mode: Int,
    private val config: ModuleConfig,
    private val block: Any,
    private val callback: Any,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)

        // block and callback are cast to different function types per mode, so a pair built for
        // the other mode fails with a ClassCastException.
        when (mode) {
            0 ->
                renderContainerBlock(
                    config,
                    block as Function1<*, *>,
                    callback as Function4<*, *, *, *, *>,
                    composer,
                    updatedFlags,
                )

            else ->
                SearchBarModule(
                    config,
                    block as Function0<*>,
                    callback as Function1<*, *>,
                    composer,
                    updatedFlags,
                )
        }
    }
}
