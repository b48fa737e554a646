/*
 * Works out the shopper's pricing country and currency and stores them in preferences.
 * Construction launches detectCountry on the io dispatcher, and its IP response flows into
 * onLocationResult. When international pricing is configured, that calls selectCountry, which
 * matches a pricing option, else a country mapping, else falls back to applyDefaultPricing.
 * selectCountry always ends with currencyHandler.initCurrencyState. The currency picker reads
 * options and selection and saves picks through select.
 */
package app.locale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.CurrencyHandler
import app.data.currency.ProIpClient
import app.data.currency.ProIpResponse
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.currency.CurrencyState
import app.repository.AppPrefs
import app.repository.LocalePrefs
import app.shared.ui.AppHelpers
import barcode.render.DispatcherProvider
import com.dorravex.model.config.InternationalPricingOption
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

class PricingLocaleViewModel(
    val handler: ProIpClient,
    dispatcher: DispatcherProvider,
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val vennConfig: VennConfig
) : ViewModel() {

    /**
     * Starts false and is posted true once detection is over, whether it succeeded or failed.
     * postValue is used because the update comes from the io dispatcher.
     */
    val loading = MutableLiveData(false)

   val loadingLiveData = loading

    /** Launches the IP location lookup. */
    init {
        viewModelScope.launch(dispatcher.io) {
            detectCountry()
        }
    }

    /**
     * Read once, at construction, and it seeds selection. The cast throws if currencyHandler is
     * not a ProductPriceResolver.
     */
    val currencyState: CurrencyState =
        (currencyHandler as ProductPriceResolver).currencyState

    /**
     * A null code goes straight to default pricing. Otherwise the raw code is committed as
     * cloneStoreDetected and the upper-cased code as the detected country. For "gb" with a
     * configured "GB" option, that option's currency fills any empty detected or selected slot. A
     * code found only in countryMappings gets the base config currency, and any other code resets
     * to the default option.
     */
    fun selectCountry(countryCode: String?) {
        if (countryCode != null) {
         AppHelpers.putStringPrefCommit((localeSharedPreferences as LocalePrefs).prefs, "cloneStoreDetected", countryCode)
            // The default is appended as one element that may be null, which is why the lambdas
            // below use safe calls. Configured options come first, so they win over the default
            // when both have the same code.
            val availablePricingOptions =
                vennConfig.config().internationalPricingOptions + vennConfig.config().defaultInternationalPricingOptions

            val pricingOption: InternationalPricingOption? = availablePricingOptions.firstOrNull {
                it?.countryCode?.uppercase(Locale.UK) == countryCode.uppercase(Locale.UK)
            }

            // Mapping keys are compared in lower case, unlike the upper-case comparison used for
            // options.
            val countryOption = vennConfig.config().countryMappings
                .containsKey(countryCode.lowercase(Locale.UK))

            // This is the option for the country chosen earlier, if any, so an earlier choice
            // survives a new detection.
            val selectedCountryOption = availablePricingOptions.firstOrNull {
                it?.countryCode?.uppercase(Locale.UK) == localeSharedPreferences.getCountrySelected()
                    ?.uppercase(Locale.UK)
            }

            // Written before branching. applyDefaultPricing later overwrites it with the default
            // option's country.
            localeSharedPreferences.setCountryDetected(countryCode.uppercase(Locale.UK))
            // Its in the list so lets set the country...
            if (pricingOption != null) {
                val currencyCodeDetected =
                    (vennSharedPreferences as AppPrefs).prefs.getString("currencyCodeDetected", null)
                // Only an empty detected currency is filled, so the first detected currency is
                // kept.
                if (currencyCodeDetected.isNullOrEmpty()) {
                    AppHelpers.putStringPrefCommit(vennSharedPreferences.prefs, "currencyCodeDetected",
                        pricingOption.currencyCode
                    )
                }
                // An earlier choice that still matches an option is rewritten from that option,
                // which keeps its currency and country in step.
                if (selectedCountryOption != null) {
                    vennSharedPreferences.setCurrencyCodeSelected(selectedCountryOption.currencyCode)
                    localeSharedPreferences.setCountrySelected(selectedCountryOption.countryCode)
                } else {
                    val currencyCodeSelected = vennSharedPreferences.getCurrencyCodeSelected()
                    if (currencyCodeSelected.isNullOrEmpty()) {
                        vennSharedPreferences.setCurrencyCodeSelected(pricingOption.currencyCode!!)
                    }
                    val countrySelected = localeSharedPreferences.getCountrySelected()
                    if (countrySelected.isNullOrEmpty()) {
                        localeSharedPreferences.setCountrySelected(pricingOption.countryCode)
                    }
                }
            } else if (countryOption) {
                // The country is mapped but has no pricing option. The base config currency fills
                // the empty detected and selected slots, and the selected country is left alone.
                val currencyCodeDetected =
                    (vennSharedPreferences as AppPrefs).prefs.getString("currencyCodeDetected", null)
                if (currencyCodeDetected.isNullOrEmpty()) {
                    AppHelpers.putStringPrefCommit(vennSharedPreferences.prefs, "currencyCodeDetected",
                        vennConfig.config().currencyCode
                    )
                }
                val currencyCodeSelected = vennSharedPreferences.getCurrencyCodeSelected()
                if (currencyCodeSelected.isNullOrEmpty()) {
                    vennSharedPreferences.setCurrencyCodeSelected(vennConfig.config().currencyCode)
                }
            } else {
                applyDefaultPricing()
            }
        } else {
            applyDefaultPricing()
        }

        // Runs on every path, including when applyDefaultPricing found no default and changed
        // nothing.
        currencyHandler.initCurrencyState()
    }

    /**
     * Does nothing when there is no default option. Otherwise, unlike selectCountry, it overwrites
     * the detected and selected values unconditionally and clears the selected clone store.
     */
    fun applyDefaultPricing() {
        val defaultPricingOption = vennConfig.config().defaultInternationalPricingOptions
        if (defaultPricingOption != null) {
            AppHelpers.putStringPrefCommit((vennSharedPreferences as AppPrefs).prefs, "currencyCodeDetected",
                defaultPricingOption.currencyCode
            )
            localeSharedPreferences.setCountryDetected(defaultPricingOption.countryCode!!)
            vennSharedPreferences.setCurrencyCodeSelected(defaultPricingOption.currencyCode)
            localeSharedPreferences.setCountrySelected(
                defaultPricingOption.countryCode
            )
            // Make sure clone store is null
            vennSharedPreferences.setSelectedCloneStore(null)
        }
    }

    /**
     * An unsuccessful response stores nothing. When any pricing option or default is configured,
     * the body's country goes through selectCountry, and a null body leads to default pricing.
     * Without that configuration, the base currency is applied only when no currency is selected
     * yet. Any exception stores "uk", and loading is posted true in either case.
     */
    fun onLocationResult(r: Response<ProIpResponse>) {
        try {
            if (r.isSuccessful) {

                val data = r.body()
                if (vennConfig.config().defaultInternationalPricingOptions != null || vennConfig.config().internationalPricingOptions.isNotEmpty() ||
                    (vennConfig.config().countryMappings.isNotEmpty() && vennConfig.config()
                        .internationalPricingOptions.isNotEmpty())
                ) {
                    selectCountry(countryCode = data?.countryCode)
                } else {
                    if (vennSharedPreferences.getCurrencyCodeSelected() == null) {
                        data?.countryCode?.let { localeSharedPreferences.setCountryDetected(it) }
                        AppHelpers.putStringPrefCommit((vennSharedPreferences as AppPrefs).prefs, "currencyCodeDetected",
                            vennConfig.config().currencyCode
                        )
                        vennSharedPreferences.setCurrencyCodeSelected(vennConfig.config().currencyCode)
                    }
                }
                AppHelpers.putStringPrefCommit((vennSharedPreferences as AppPrefs).prefs, "ipAddress", data?.query)

                // Doubles are saved as their raw bits in a Long, so readers must convert them back
                // with Double.fromBits. These writes use apply, not commit.
                data?.latitude?.let { it ->
                    vennSharedPreferences.prefs.edit()
                        .putLong("latitude", it.toRawBits()).apply()
                }
                data?.longitude?.let { it ->
                    vennSharedPreferences.prefs.edit()
                        .putLong("longitude", it.toRawBits()).apply()
                }
            }
        } catch (ex: Exception) {
            localeSharedPreferences.setCountryDetected("uk")
        } finally {
            loading.postValue(true)
        }
    }

    /** The options the currency picker lists: the default option first, then the configured ones. */
    val options: List<InternationalPricingOption>
        get() = listOfNotNull(vennConfig.config().defaultInternationalPricingOptions) +
            vennConfig.config().internationalPricingOptions

    /** The currency prices are shown in, as the currency picker marks it. */
    val selection = MutableStateFlow(currencyState)

    /**
     * Records the shopper's pick from the currency picker. The save runs in the view model's
     * scope, so closing the picker right after does not stop it.
     */
    fun select(option: InternationalPricingOption) {
        viewModelScope.launch {
            saveRegion(option)
            // Re-read from the resolver after initCurrencyState has run, rather than reusing the
            // currencyState captured at construction.
            selection.value = (currencyHandler as ProductPriceResolver).currencyState
        }
    }
}
