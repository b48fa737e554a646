package app.settings.ui

import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StyleEventHandler(val styles: VennStyles, val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The style at ordinal 18 uses the market view model's events; all others use the country settings events.
        when (styles.ordinal) {
            // collectLatest suspends for as long as the flow runs, and a new event cancels
            // handling of the previous one if it is still running.
            18 -> fragment.marketViewModel.eventFlow.collectLatest(SettingsEventHandler(fragment))
            else -> fragment.countryViewModel.sharedEvents.collectLatest(LocaleEventHandler(fragment))
        }
    }
}
