package settings

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.config2.StoreLocaleManager
import app.constants.AppConstants
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import backend.StoreBackend
import backend.redirectingClient
import cache.CachedDataClearer
import dagger.Lazy
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The market settings' country and currency, from the shopper's choice, else what was detected, else the remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val localePrefs = LocalePrefs(context)

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model on the remote config that the app fetches from the backend stand-in. */
    private fun viewModel(): MarketViewModel {
        val http = backend.redirectingClient()
        val cache = InfoConfigFileCache(context)
        val config = InfoConfigRepository(cache)
        val scheduler = PushNotificationScheduler(context, AppConstants(context), config, prefs)
        InfoConfigRepository2(ServiceHolder(StoreClient.create(context, http).create(StoreApi::class.java)), config, cache, Lazy { scheduler }, scheduler)
            .fetchConfig().blockingFirst()
        val clearer = CachedDataClearer(cache, prefs, AuthPrefs(context), null, Lazy { null })
        val currencyService = CurrencyService(config, prefs, localePrefs)
        return MarketViewModel(prefs, localePrefs, StoreLocaleManager(config, localePrefs, clearer), config,
            ProductPriceResolver(currencyService, PriceFormatter(config, currencyService), prefs, localePrefs, config))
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
