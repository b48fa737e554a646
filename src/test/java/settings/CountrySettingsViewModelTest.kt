package settings

import android.app.Application
import app.config2.StoreLocaleManager
import app.settings.ui.SettingsUpdateLambda
import backend.TestStore
import backend.seedWithInfo
import barcode.render.DispatcherProvider
import cache.CachedDataClearer
import dagger.Lazy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usertags.UserTagsService

/** The settings screen's country picker (CountrySettingsViewModel): the country saved sets the market's currency and country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountrySettingsViewModelTest {

    // The pricing options of seedWithPricingOptions, and languages for two of their three countries.
    @get:Rule val store = TestStore(seedWithInfo("""{"defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
        "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}, {"countryCode": "US", "currencyCode": "USD"}],
        "countryLanguages": {"gb": ["en"], "ie": ["en"]}}"""))

    /** The view model as SwitchingProvider's case 36 builds it, on the fetched config; no city row, so no customer tag is set. */
    private fun viewModel(store: TestStore = this.store): CountrySettingsViewModel = with(store) {
        fetchRemoteConfig()
        val clearer = CachedDataClearer(configFileCache, appPrefs, authPrefs, null, Lazy { null })
        CountrySettingsViewModel(
            appPrefs, localePrefs, currencyService, StoreLocaleManager(config, localePrefs, clearer), config,
            retrofit.create(UserTagsService::class.java), DispatcherProvider(), priceResolver,
        )
    }

    @Test
    fun theSavedCountrySetsTheMarketsCurrencyAndCountry() = runBlocking {
        val settings = viewModel()
        assertEquals(Show("GB", listOf("IE", "US")), settings.state.value.country)
        assertEquals(HideItem, settings.state.value.currency)

        // The country picker's choice, then the save button.
        SettingsUpdateLambda(settings, 4).invoke("IE")
        val saved = async(start = CoroutineStart.UNDISPATCHED) { settings.sharedEvents.first() }
        settings.applySettings()

        assertEquals(SettingsSaved, saved.await())
        assertFalse(settings.state.value.saveLoading)
        assertEquals("EUR", store.appPrefs.getCurrencyCodeSelected())
        assertEquals("IE", store.localePrefs.getCountrySelected())
        assertEquals("EUR", store.priceResolver.currencyState.option.currencyCode)
    }

    @Test
    fun aCountryWithNoLanguagesListedChangesOnlyTheCountry() {
        val settings = viewModel()
        val language = settings.state.value.language

        // The country picker's choice: the config lists no languages for the US.
        SettingsUpdateLambda(settings, 4).invoke("US")

        assertEquals(Show("US", listOf("IE", "US")), settings.state.value.country)
        assertEquals(language, settings.state.value.language)
    }

    @Test
    fun withNoCountryForTheStoreTheFirstCountryAndStoreAreShown() {
        // No country maps to the default store, so the stored location is the device's country.
        val mapped = TestStore(seedWithInfo("""{"countryMappings": {"default": "uk-store", "ie": "ie-store", "us": "us-store"},
            "countryLanguages": {"ie": ["en"]}}"""))
        mapped.start()
        try {
            val settings = viewModel(mapped)

            assertEquals(Show("ie", listOf("ie", "us")), settings.state.value.country)
            assertEquals(Show("ie", listOf("ie", "us")), settings.state.value.cloneStore)
        } finally {
            mapped.stop()
        }
    }

    @Test
    fun theDefaultStoresCountryIsShownWhateverTheCaseOfItsKey() {
        val mapped = TestStore(seedWithInfo("""{"countryMappings": {"default": "uk-store", "ie": "ie-store", "GB": "uk-store"}}"""))
        mapped.start()
        try {
            assertEquals(Show("gb", listOf("ie", "gb")), viewModel(mapped).state.value.cloneStore)
        } finally {
            mapped.stop()
        }
    }

    @Test
    fun aCloneStoreWithoutAStoreKeyKeepsTheStoreChosenBefore() {
        // The picker lists the mappings' keys lowercased, so the US key's store is not found again.
        val mapped = TestStore(seedWithInfo("""{"countryMappings": {"default": "local-store", "gb": "local-store", "ie": "ie-store", "US": "us-store"}}"""))
        mapped.start()
        try {
            val settings = viewModel(mapped)
            mapped.localePrefs.setStoreKeyOverride("ie-store")
            mapped.localePrefs.setCountryDetected("ie")

            runBlocking { settings.updateCloneStore("us") }

            assertEquals("ie-store", mapped.localePrefs.getStoreKeyOverride())
            assertEquals("ie", mapped.localePrefs.getCountryDetected())
        } finally {
            mapped.stop()
        }
    }
}
