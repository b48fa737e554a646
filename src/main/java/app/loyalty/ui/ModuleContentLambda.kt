/*
 * Holds the inputs for one module's content. When invoked, it renders the corner tag for variant 0
 * or the loyalty tier module for any other variant, passing along the current composer and the
 * changed flags.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.loyalty.ReadyState
import app.util2.AppUtils
import com.dorravex.model.config.ModuleConfig
import tags.CornerTagComposables

class ModuleContentLambda(
    private val variant: Int,
    private val moduleConfig: ModuleConfig,
    private val handler: ReadyState,
    private val changed: Int,
) {
        @Composable
        operator fun invoke() {
            when (variant) {
                0 -> CornerTagComposables.render(moduleConfig, handler)
                else -> AppUtils.LoyaltyTierModule(moduleConfig, handler, currentComposer, changed)
            }
        }
}
