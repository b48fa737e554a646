package settings

import android.app.Application
import app.config2.StoreLocaleManager
import backend.TestStore
import cache.CachedDataClearer
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The market settings' country and currency, from the shopper's choice, else what was detected, else the remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketViewModelTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs
    private val localePrefs get() = store.localePrefs

    /** The view model on the remote config that the app fetches from the backend stand-in. */
    private fun viewModel(): MarketViewModel = with(store) {
        fetchRemoteConfig()
        val clearer = CachedDataClearer(configFileCache, appPrefs, authPrefs, null, Lazy { null })
        MarketViewModel(appPrefs, localePrefs, StoreLocaleManager(config, localePrefs, clearer), config, priceResolver)
    }

    @Test
    fun choiceWinsOverDetectionAndDetectionOverTheConfig() {
        val market = viewModel()
        assertEquals("GBP", market.getCurrencyCode())
        localePrefs.setCountryDetected("ie")
        assertEquals("IE", market.getCountryCode())

        prefs.setCurrencyCodeSelected("eur")
        localePrefs.setCountrySelected("fr")
        assertEquals("EUR", market.getCurrencyCode())
        assertEquals("FR", market.getCountryCode())
    }
}
