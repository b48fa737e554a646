/*
 * Builds the initial state of a country settings screen from the app configuration and stored
 * preferences. For each of language, country, clone store, currency and city it decides whether
 * the item is shown, and if so which value is selected and which choices are offered. All of these
 * decisions are made once in init, which calls getMappedCountryCodes, getDisplayLanguages and
 * getSelectedCountryCode; each of these helpers reads vennConfig.getInfoConfig() again on every
 * call. The result is kept in state, and updateValue later changes only the language's selected
 * value.
 */
package settings

import androidx.lifecycle.ViewModel
import com.dorravex.model.theme.VennStyles
import app.config2.StoreLocaleManager
import app.currency.CurrencyHandler
import barcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.CurrencyService
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import usertags.UserTagsService
import java.util.Locale

/**
 * Two config fields steer most branches. When internationalPricingOptions is non-empty, currency
 * is hidden and the country choices come from the pricing options; otherwise the country choices
 * come from countryMappings.
 */
internal class CountrySettingsViewModel(
    internal val vennSharedPreferences: VennSharedPreferences,
    internal val localeSharedPreferences: LocaleSharedPreferences,
    currencySelectedService: CurrencyService,
    internal val localeProvider: StoreLocaleManager,
    internal val vennConfig: VennConfig,
    internal val userTagsService: UserTagsService,
    private val dispatcherProvider: DispatcherProvider,
    internal val currencyHandler: CurrencyHandler
) : ViewModel() {
    /**
     * Created with no replay and no buffer, so an emit with no collector is dropped and an emit
     * with collectors suspends until they receive it.
     */
    internal val events = MutableSharedFlow<SettingsEvents>()
    /**
     * Refers to the same mutable instance rather than a read-only view, so code holding either
     * name can emit.
     */
    val sharedEvents = events

    val state: MutableStateFlow<SettingsState>

    init {
        // Read once for init; the helper methods below fetch it again on each call.
        val country = vennConfig.getInfoConfig()

        val languageItem = run {
            val displayLanguage = when {
                country.countryLanguages != null -> {
                    localeSharedPreferences.getLanguageSelected()?.let {
                        // Each language code is shown as its name in that same language, so "de"
                        // becomes "Deutsch".
                        Locale(it).getDisplayLanguage(Locale(it))
                    } ?: if (country.internationalPricingOptions.isNotEmpty()) {
                        getDisplayLanguages().firstOrNull().orEmpty()
                    } else {
                        // The stored location is lowercased before looking up its languages, and
                        // the first language's name is used, or an empty string when that country
                        // has none.
                        localeProvider.getStoredLocation().lowercase().let { code ->
                            country.getCountryLanguagesByCountryCode(code)
                                .map { Locale(it).getDisplayLanguage(Locale(it)) }
                                .firstOrNull()
                                .orEmpty()
                        }
                    }
                }

                else -> localeProvider.getLocale().displayName
            }
            ShowItem(
                value = displayLanguage,
                possibleValues = when {
                    country.countryLanguages != null -> {
                        // getSelectedCountryCode is evaluated twice here. A non-null code narrows
                        // the choices to that country's languages, and getDisplayLanguages is used
                        // otherwise.
                        if (getSelectedCountryCode() != null) {
                            getSelectedCountryCode()?.lowercase()?.let { code ->
                                country.getCountryLanguagesByCountryCode(code).map {
                                    Locale(it).getDisplayLanguage(Locale(it))
                                }
                            }
                                ?: emptyList()
                        } else {
                            getDisplayLanguages()
                        }
                    }

                    else -> country.enabledLanguages.map { Locale(it).getDisplayLanguage(Locale(it)) }
                }
            )
        }

        // Currency is offered only when there are no international pricing options.
        val currencyItem1 = when {
            country.internationalPricingOptions.isEmpty() -> ShowItem(
                value = if (vennSharedPreferences.getCurrencyCodeSelected() == null) {
                    country.currencyCode
                } else {
                    currencySelectedService.getSelectedCurrencyCode()
                },
                possibleValues = country.currencyCodes ?: emptyList()
            )

            else -> HideItem
        }

        val cityUserTagItem = when {
            country.uniqueCustomerTags.isNotEmpty() -> {
                // The city item needs both configured customer tags and a city entry in the
                // Hypatia settings theme; if either is missing it is hidden.
                val theme = vennConfig.getTheme().settingsTheme[VennStyles.Hypatia]?.city
                when {
                    theme != null -> {

                        // The customer's tags are scanned in order, and the first one matching a
                        // configured tag supplies the title. Otherwise the title of the entry with
                        // an empty tag is used, or an empty string.
                        val selectedUserTag = vennSharedPreferences.getCustomer()?.tags?.firstNotNullOfOrNull { customerUserTag ->
                            country.uniqueCustomerTags.find { it.tag == customerUserTag }?.title
                        } ?: country.uniqueCustomerTags.find { it.tag == "" }?.title.orEmpty()

                        ShowItem(
                            value = selectedUserTag,
                            possibleValues = country.uniqueCustomerTags.map { it.title }
                        )
                    }

                    else -> HideItem
                }
            }

            else -> HideItem
        }

        val countryItem = when {
            country.internationalPricingOptions.isEmpty() -> {
                // Uses the mapping keys except "default", kept in their original case; an empty
                // mapping hides the item.
                country.countryMappings.takeIf { mapping ->
                    mapping.isNotEmpty()
                }?.run {
                    keys.toList().run {
                        filter { key -> key != "default" }
                            .run {
                                ShowItem(
                                    value = firstOrNull { it == localeProvider.getStoredLocation() } ?: firstOrNull().orEmpty(),
                                    possibleValues = getMappedCountryCodes()
                                )
                            }
                    }
                } ?: HideItem
            }

            else -> ShowItem(
                value = localeSharedPreferences.getCountrySelected()?.takeIf {
                    it.isNotEmpty()
                }?.uppercase()
                    ?: country.defaultInternationalPricingOptions?.countryCode
                    ?: country.internationalPricingOptions.firstOrNull()?.countryCode.orEmpty(),

                possibleValues = country.internationalPricingOptions.takeIf { it.isNotEmpty() }?.run {
                    // Pricing options without a countryCode are left out of the choices.
                    mapNotNull { pricingOption -> pricingOption.countryCode }
                } ?: emptyList()
            )

        }


        val cloneStoreItem = when {
            country.countryMappings.isNotEmpty() -> {
                val storeSelected = vennSharedPreferences.getCloneStoreSelected()
                // When neither branch finds the store in getMappedCountryCodes(), selectedIndex
                // is -1 and the first store is shown.
                val selectedIndex = getMappedCountryCodes().run {
                    // A stored clone store is matched exactly against the lowercased codes, so
                    // only a lowercased stored value is found.
                    when {
                        // Without a stored selection, pick the first store mapped to the same value as the default entry
                        storeSelected.isNullOrEmpty() -> {
                            // Example: mappings {default: eu, DE: eu, FR: fr} give anchor eu. The
                            // matching keys are default and DE; after dropping default and
                            // lowercasing, de remains, and with mapped codes [de, fr] the index is
                            // 0.
                            country.countryMappings["default"].orEmpty().let { anchor ->
                                indexOf(
                                    country.countryMappings.entries
                                        .filter {
                                            anchor == it.value
                                        }.associate {
                                            it.key to it.value
                                        }.filter {
                                            it.key != "default"
                                        }.keys
                                        .firstOrNull()?.lowercase()
                                )
                            }
                        }

                        else -> indexOf(storeSelected)
                    }
                }

                ShowItem(
                    value = getMappedCountryCodes().run { getOrNull(selectedIndex) ?: firstOrNull().orEmpty() },
                    possibleValues = getMappedCountryCodes()
                )
            }

            else -> HideItem
        }

        // Assigned only after every item is built, so the flow starts with the full initial state.
        state =
            MutableStateFlow(
                SettingsState(
                    language = languageItem,
                    country = countryItem,
                    cloneStore = cloneStoreItem,
                    currency = currencyItem1,
                    city = cityUserTagItem,
                    saveLoading = false,
                )
            )

    }

    /**
     * Keys are lowercased before filtering, so "default" in any casing is removed. The order
     * follows the map's key order, and an empty mapping gives an empty list.
     */
    fun getMappedCountryCodes(): List<String> {
        val country = vennConfig.getInfoConfig()
        return when {
            country.countryMappings.isNotEmpty() -> {
                country.countryMappings.keys.toList()
                    .map {
                        it.lowercase()
                    }
                    .filter {
                        it != "default"
                    }
            }

            else -> emptyList()
        }
    }

    /**
     * The lookup key is the stored country, else the default pricing option's code, else the first
     * option's code, each lowercased. The result is empty when countryLanguages is null or has no
     * entry for that key.
     */
    fun getDisplayLanguages(): List<String> = when {
        localeSharedPreferences.getCountrySelected().isNullOrEmpty().not() ->
            localeSharedPreferences.getCountrySelected()
        else -> null
    }.let { selectedCountry ->
        vennConfig.getInfoConfig().run {
            countryLanguages?.get(
                selectedCountry.let {
                    when {
                        it != null -> it.lowercase()
                        defaultInternationalPricingOptions?.countryCode != null -> defaultInternationalPricingOptions?.countryCode?.lowercase()
                        else -> internationalPricingOptions.firstOrNull()?.countryCode?.lowercase().orEmpty()
                    }
                }
            )?.map {
                Locale(it).getDisplayLanguage(Locale(it))
            }.orEmpty()
        }
    }


    /**
     * init uses a non-null result to limit the language choices to that country's languages.
     */
    fun getSelectedCountryCode(): String? {
        val mappedCodes = getMappedCountryCodes()
        val country = vennConfig.getInfoConfig()

        return when {
            country.countryMappings.isNotEmpty() -> {
                // Null when the stored location is not among the lowercased mapped codes.
                mappedCodes.firstOrNull { it == localeProvider.getStoredLocation() }
            }

            country.internationalPricingOptions.isNotEmpty() -> {
                localeSharedPreferences.getCountrySelected().takeIf {
                    it.isNullOrEmpty().not()
                }.run {
                    mappedCodes.firstOrNull { it == this }
                }
            }

            else -> null
        }
    }

    fun updateValue(value: String) {
        // init always builds language as a ShowItem, and the cast throws ClassCastException if
        // state ever holds another kind. Only the value changes; possibleValues is kept, and the
        // new value is not checked against it.
        state.value = state.value.copy(language = (state.value.language as ShowItem).copy(value = value))
    }

}
