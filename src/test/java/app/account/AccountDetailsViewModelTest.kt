package app.account

import android.app.Application
import app.adapter2.ShopifyForgotPasswordService
import app.bridge.ServiceHolder
import app.config2.ShopifyClientProvider
import app.config2.StoreLocaleManager
import app.constants.AppConstants
import app.lock.LockHeaderRepository
import app.login.CustomerRepository
import app.network.StoreApi
import app.sync.SupportNotificationService
import app.sync.TypedHolder
import backend.TestStore
import backend.awaitValue
import barcode.render.ScheduleProvider
import cache.CachedDataClearer
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import network.HeadersInterceptor
import network.LockStatusInterceptor
import network.StoreClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account details screen's save (SaveDetailsAction): the changed names and phone go to the store and stay there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDetailsViewModelTest {

    @get:Rule val store = TestStore()

    /**
     * The view model as SwitchingProvider's case 1 builds it, its customer repository (SwitchingProvider2's case 13) on
     * the store's API behind the app's client of case 24 (its headers name the signed-in customer).
     */
    private fun viewModel(): AccountDetailsViewModel {
        val prefs = store.appPrefs
        val http = store.redirectingHttp.newBuilder()
            .addInterceptor(HeadersInterceptor(store.localePrefs, store.authPrefs, prefs, AppConstants(store.context)))
            .addInterceptor(LockStatusInterceptor(LockHeaderRepository(prefs)))
            .build()
        val endpoint = ServiceHolder(StoreClient.create(store.context, http).create(StoreApi::class.java))
        val customers = CustomerRepository(endpoint, prefs, store.authPrefs)
        // Signed in as the login screens leave it: the customer kept, its id and email in the login preferences.
        runBlocking { customers.loginWithPassword("sam@example.com", "letmein") }
        store.authPrefs.prefs.edit().putString("customerId", "customer-1").putString("username", "sam@example.com").commit()
        val clearer = CachedDataClearer(store.configFileCache, prefs, store.authPrefs, null, Lazy { null })
        return AccountDetailsViewModel(
            prefs, store.config, TypedHolder(StoreLocaleManager(store.config, store.localePrefs, clearer)),
            SupportNotificationService(prefs), customers,
            ShopifyForgotPasswordService(ShopifyClientProvider(store.context, store.config)), ScheduleProvider(),
        )
    }

    @Test
    fun savedNamesAndPhoneAreKeptByTheStore() {
        store.fetchRemoteConfig()
        val viewModel = viewModel()
        viewModel.setFirstName("Samantha")
        viewModel.setLastName("Reed")
        viewModel.setPhoneNumber("+447700900111")
        viewModel.updateFormErrors(false)

        assertEquals(AccountEvent.Success, awaitValue { viewModel.events.value })
        val kept = runBlocking { store.endpoint.fetchByKey("sam@example.com", null, null) }!!
        assertEquals(listOf("Samantha", "Reed", "+447700900111"), listOf(kept.firstName, kept.lastName, kept.phoneNumber))
        assertEquals("Samantha", store.appPrefs.getCustomer()?.firstName)
    }
}
