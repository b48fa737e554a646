/*
 * Holds a module config and a changed-flags word so that a composable module can be called again
 * later with a composer. invoke chooses the target by kind: 0 goes to H_2.p and any other value
 * goes to ConfigModule, with the same config and flags in both cases.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.work.H_2
import app.modules.ConfigModule
import com.dorravex.model.config.ModuleConfig
import kotlin.jvm.functions.Function2

class ActionLambda : Function2<Composer?, Int, Unit> {

    // Selects which module is re-invoked
    val kind: Int

    val config: ModuleConfig

    val changedFlags: Int

    constructor(
        config: ModuleConfig,
        changedFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.config = config
        this.changedFlags = changedFlags
    }

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The incoming changed argument is ignored. The stored flags get bit 0 set, so 6 becomes 7
        // and 7 stays 7. Under Compose's changed-flags convention this forces the call to run
        // instead of skipping.
        when (kind) {
            0 -> H_2.p(
                this.config,
                composer,
                updateChangedFlags(
                    this
                        .changedFlags
                        or 1
                )
            )

            else -> ConfigModule(
                this.config,
                composer,
                updateChangedFlags(
                    this
                        .changedFlags
                        or 1
                )
            )
        }
    }
}
