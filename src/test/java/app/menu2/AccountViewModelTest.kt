package app.menu2

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsRepository
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.constants.AppConstants
import app.login.AuthDestination
import app.login.CustomerRepository
import app.network.StoreApi
import app.prefs.ConfigRepository
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import backend.StoreBackend
import backend.redirectingClient
import cache.CachedDataClearer
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import dagger.Lazy
import io.sentry.f1_2
import io.sentry.internal.debugmeta.c_2
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The account menu's view model: its loyalty banner from the backend stand-in, its currency and its guest routing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val localePrefs = LocalePrefs(context)
    private val config = InfoConfigRepository(InfoConfigFileCache(context)).apply { cachedInfoConfig = InfoConfig() }
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** As SwitchingProvider's case 2 builds it. */
    private fun viewModel(authPrefs: AuthPrefs = AuthPrefs(context)): AccountViewModel {
        val endpoint = ServiceHolder(StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java))
        return AccountViewModel(
            MenuItemFactory(config, prefs), config, AppConstants(context),
            c_2(f1_2(context, ConfigRepository(config, prefs, null)), authPrefs),
            CachedDataClearer(InfoConfigFileCache(context), prefs, authPrefs, null, Lazy { null }),
            prefs, localePrefs, endpoint, authPrefs, CustomerRepository(endpoint, prefs, authPrefs), analytics,
        )
    }

    /** The view model's jobs run on the main looper: wait at most 10 s for [until]. */
    private fun awaitMain(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadPutsTheCustomersLoyaltyStandingInTheBanner() {
        val viewModel = viewModel()
        var loads = 0
        viewModel.load { loads++ }
        awaitMain { loads == 1 }
        // The seeded customer has no paid orders yet: no points, the first tier.
        assertEquals("Bronze: 0 points", viewModel.state.value.bannerMessage)

        // Without the summary the banner goes, and the menu is still told the load ended.
        backend.stop()
        viewModel.load { loads++ }
        awaitMain { loads == 2 }
        assertEquals(2, loads)
        assertNull(viewModel.state.value.bannerMessage)
    }

    @Test
    fun logoutForgetsTheSignedInCustomer() = runBlocking {
        val authPrefs = AuthPrefs(context)
        prefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        authPrefs.setEmailLoginData(EmailLoginData(accessToken = "token", idToken = "token"))

        viewModel(authPrefs).loadData()

        assertNull(prefs.getCustomer())
        assertFalse(authPrefs.hasAccessToken())
    }

    @Test
    fun deletedAccountIsGoneAtTheStore() {
        val endpoint = ServiceHolder(StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java))
        val stored = { runCatching { runBlocking { endpoint.fetchByKey("sam@example.com", null, null) } }.getOrNull() }
        prefs.setCustomer(stored())
        assertEquals("customer-1", prefs.getCustomer()?.id)
        val viewModel = viewModel()
        var done = false
        runBlocking { viewModel.clearCustomer { done = true } }
        awaitMain { done }

        assertNull(stored())
    }

    @Test
    fun chosenCountryWinsOverThePricingOptionAndThatOverTheDetectedOne() {
        val viewModel = viewModel()
        localePrefs.setCountryDetected("ie")
        assertEquals("IE", viewModel.getCurrency())

        config.cachedInfoConfig = InfoConfig(internationalPricingOptions = listOf(InternationalPricingOption("us", "USD")))
        assertEquals("us", viewModel.getCurrency())

        localePrefs.setCountrySelected("fr")
        assertEquals("FR", viewModel.getCurrency())
    }

    @Test
    fun signedOutGuestsLogInFirstWhenGuestProfilesAreOn() {
        val authPrefs = AuthPrefs(context)
        val viewModel = viewModel(authPrefs)
        val page = WebViewDestination("https://example.com/rewards", "Rewards", false)

        with(viewModel) {
            assertSame(page, page.routeForGuest(AuthDestination.AccountLogin))
            config.cachedInfoConfig = InfoConfig(isGuestProfileEnabled = true)
            assertEquals(LoginDestination(AuthDestination.AccountLogin), page.routeForGuest(AuthDestination.AccountLogin))

            authPrefs.setEmailLoginData(EmailLoginData(accessToken = "token"))
            assertSame(page, page.routeForGuest(AuthDestination.AccountLogin))
        }
    }
}
