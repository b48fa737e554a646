package app.menu2

import android.app.Application
import app.constants.AppConstants
import app.prefs.ConfigRepository
import backend.TestStore
import backend.waitFor
import cache.CachedDataClearer
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.getDefaultJson
import dagger.Lazy
import io.sentry.f1_2
import io.sentry.internal.debugmeta.c_2
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account menu's logout and delete-account items (account2.AccountActionHandler calls the view
 * model's logout and deleteAccount): logout ends the session at the store and clears the customer's
 * tokens and data; delete removes the customer at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountLogoutDeleteTest {

    @get:Rule val store = TestStore()

    /** As SwitchingProvider's case 2 builds it. */
    private fun viewModel(): AccountViewModel = with(store) {
        config.cachedInfoConfig = InfoConfig()
        AccountViewModel(
            MenuItemFactory(config, appPrefs), config, AppConstants(context),
            c_2(f1_2(context, ConfigRepository(config, appPrefs, null)), authPrefs),
            CachedDataClearer(configFileCache, appPrefs, authPrefs, null, Lazy { null }),
            appPrefs, localePrefs, endpoint, authPrefs, customerRepository, analytics,
        )
    }

    /** The store's answer code for the customer asked for by [token] or by [id]. */
    private fun customerAnswer(token: String? = null, id: String? = null): Int {
        val url = store.backend.baseUrl + "customer" + (id?.let { "?id=$it" } ?: "")
        val request = Request.Builder().url(url).apply { token?.let { header("X-Shopify-Customer-Account-Access-Token", it) } }.build()
        return store.directHttp.newCall(request).execute().use { it.code }
    }

    @Test
    fun logoutEndsTheSessionAndClearsTheCustomerAndDeleteRemovesThemAtTheStore() {
        // Signed in through the sign-in page, as EmailLoginTest does.
        val form = FormBody.Builder().add("email", "sam@example.com").add("password", "letmein").build()
        val text = store.directHttp.newCall(Request.Builder().url(store.backend.baseUrl + "account/login").post(form).build())
            .execute().use { it.body!!.string() }
        val login = getDefaultJson().decodeFromString(EmailLoginResponse.serializer(), text).data!!
        store.authPrefs.setEmailLoginData(login)
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        assertEquals(200, customerAnswer(token = login.accessToken))
        val viewModel = viewModel()

        var loggedOut = false
        viewModel.logout { loggedOut = true }
        waitFor { loggedOut }
        assertFalse(200 == customerAnswer(token = login.accessToken))
        assertNull(store.appPrefs.getCustomer())
        assertFalse(store.authPrefs.isLoggedIn())

        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        var deleted = false
        viewModel.deleteAccount { deleted = true }
        waitFor { deleted }
        assertEquals(404, customerAnswer(id = "customer-1"))
    }
}
