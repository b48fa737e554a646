/*
 * Wraps SettingsContent for kind 0, or SettingsList for any other kind, as a composable lambda so
 * Compose can rerun it with the same modifier, view model and flags.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import settings.CountrySettingsViewModel
import app.ui.compose.SettingsContent
import app.ui.compose.SettingsList

/** Recomposes one of the settings screens for [viewModel]. */
internal class ThemeContentLambda(
    val modifier: Modifier,
    val viewModel: CountrySettingsViewModel,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The incoming changed value is unused; the stored flags with bit 1 set go through
            // updateChangedFlags instead.
            0 -> SettingsContent(modifier, viewModel, composer, updateChangedFlags(flags or 1))
            else -> SettingsList(modifier, viewModel, composer, updateChangedFlags(flags or 1))
        }
    }
}
