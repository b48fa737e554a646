package app.settings.ui

import settings.CountrySettingsViewModel
import settings.ShowItem
import java.util.Locale

/** Applies a value picked in one of the settings selectors; [kind] selects which one. */
internal class SettingsUpdateLambda(val viewModel: CountrySettingsViewModel, val kind: Int) : Function1<String, Unit> {
    override fun invoke(selection: String) {
        // Kinds 0 and 1 share one update path; 2 sets currency, 3 the city (region), any other kind the
        // country.
        when (kind) {
            0, 1 -> viewModel.updateValue(selection)
            2 -> {
                val state = viewModel.state
                // Requires currency to hold a ShowItem; otherwise the cast throws
                // ClassCastException.
                state.value = state.value.copy(
                    currency = (state.value.currency as ShowItem).copy(value = selection)
                )
            }
            3 -> {
                val state = viewModel.state
                state.value = state.value.copy(
                    city = (state.value.city as ShowItem).copy(value = selection)
                )
            }
            else -> {
                // The selection is a country code; the languages offered follow the country.
                val languages: List<String>? =
                    if (viewModel.vennConfig.getInfoConfig().countryLanguages != null) {
                        viewModel.vennConfig.getInfoConfig().countryLanguages
                            ?.get(selection.lowercase(Locale.ROOT))
                    } else {
                        // With no language map configured, only the country changes and the
                        // language is left as it was. The same applies to a country without an entry.
                        null
                    }
                val state = viewModel.state
                if (languages != null) {
                    val current = state.value
                    val country = (state.value.country as ShowItem).copy(value = selection)
                    val language = state.value.language as ShowItem
                    // Names are shown in their own language, e.g. "de" gives "Deutsch". A country
                    // with an empty list would make first() throw
                    // NoSuchElementException.
                    val firstLanguage = languages.map { Locale(it).getDisplayLanguage(Locale(it)) }.first()
                    state.value = current.copy(
                        language = language.copy(
                            value = firstLanguage,
                            possibleValues = languages.map { Locale(it).getDisplayLanguage(Locale(it)) }
                        ),
                        country = country
                    )
                } else {
                    state.value = state.value.copy(
                        country = (state.value.country as ShowItem).copy(value = selection)
                    )
                }
            }
        }
    }
}
