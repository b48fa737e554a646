package app.menu2

import android.app.Application
import app.constants.AppConstants
import app.login.AuthDestination
import app.prefs.ConfigRepository
import backend.TestStore
import backend.waitFor
import cache.CachedDataClearer
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import dagger.Lazy
import io.sentry.f1_2
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account menu's view model: its loyalty banner from the backend stand-in, its currency and its guest routing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    @get:Rule val store = TestStore()
    /**
     * Starts from an empty InfoConfig, and the view model reads this same object, so a test's
     * later assignment takes effect without rebuilding the view model.
     */
    private val config = store.config.apply { cachedInfoConfig = InfoConfig() }

    /** As SwitchingProvider's case 2 builds it. */
    private fun viewModel(): AccountViewModel = with(store) {
        AccountViewModel(
            MenuItemFactory(config, appPrefs), config, AppConstants(context),
            c_2(f1_2(context, ConfigRepository(config, appPrefs, null)), authPrefs),
            CachedDataClearer(configFileCache, appPrefs, authPrefs, null, Lazy { null }),
            appPrefs, localePrefs, endpoint, authPrefs, customerRepository, analytics,
        )
    }

    @Test
    fun loadPutsTheCustomersLoyaltyStandingInTheBanner() {
        val viewModel = viewModel()
        // Load reports its end only through the callback, so counting calls tells the second
        // load's end apart from the first's.
        var loads = 0
        viewModel.load { loads++ }
        waitFor { loads == 1 }
        // The seeded customer has no paid orders yet: no points, the first tier.
        assertEquals("Bronze: 0 points", viewModel.state.value.bannerMessage)

        // Without the summary the banner goes, and the menu is still told the load ended.
        store.stop()
        // After store.stop the summary cannot be fetched, yet the callback still runs and brings
        // loads to 2.
        viewModel.load { loads++ }
        waitFor { loads == 2 }
        assertEquals(2, loads)
        assertNull(viewModel.state.value.bannerMessage)
    }

    @Test
    fun logoutForgetsTheSignedInCustomer() = runBlocking {
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        store.authPrefs.setEmailLoginData(EmailLoginData(accessToken = "token", idToken = "token"))

        // Run inside runBlocking, so the assertions below expect the customer and token to be gone
        // once loadData returns.
        viewModel().loadData()

        assertNull(store.appPrefs.getCustomer())
        assertFalse(store.authPrefs.hasAccessToken())
    }

    @Test
    fun deletedAccountIsGoneAtTheStore() {
        val stored = { runCatching { runBlocking { store.endpoint.fetchByKey("sam@example.com", null, null) } }.getOrNull() }
        store.appPrefs.setCustomer(stored())
        assertEquals("customer-1", store.appPrefs.getCustomer()?.id)
        val viewModel = viewModel()
        var done = false
        // Called inside runBlocking, but completion is still awaited through the callback with
        // waitFor.
        runBlocking { viewModel.clearCustomer { done = true } }
        waitFor { done }

        assertNull(stored())
    }

    @Test
    fun chosenCountryWinsOverThePricingOptionAndThatOverTheDetectedOne() {
        val viewModel = viewModel()
        store.localePrefs.setCountryDetected("ie")
        // With only a detected country "ie", the result is upper-cased to "IE".
        assertEquals("IE", viewModel.getCurrency())

        config.cachedInfoConfig = InfoConfig(internationalPricingOptions = listOf(InternationalPricingOption("us", "USD")))
        // A pricing option's country "us" wins over the detected one and comes back as given, in
        // lowercase.
        assertEquals("us", viewModel.getCurrency())

        store.localePrefs.setCountrySelected("fr")
        // A selected country "fr" wins over both and is upper-cased to "FR".
        assertEquals("FR", viewModel.getCurrency())
    }

    @Test
    fun signedOutGuestsLogInFirstWhenGuestProfilesAreOn() {
        val viewModel = viewModel()
        // Compared by identity below, because routeForGuest returns this same object whenever no
        // login is needed.
        val page = WebViewDestination("https://example.com/rewards", "Rewards", false)

        with(viewModel) {
            assertSame(page, page.routeForGuest(AuthDestination.AccountLogin))
            config.cachedInfoConfig = InfoConfig(isGuestProfileEnabled = true)
            // With guest profiles on and no access token stored, the page is swapped for a
            // LoginDestination that carries the given AuthDestination.
            assertEquals(LoginDestination(AuthDestination.AccountLogin), page.routeForGuest(AuthDestination.AccountLogin))

            store.authPrefs.setEmailLoginData(EmailLoginData(accessToken = "token"))
            // Once an access token is stored, the guest counts as signed in and the original page
            // comes back.
            assertSame(page, page.routeForGuest(AuthDestination.AccountLogin))
        }
    }
}
