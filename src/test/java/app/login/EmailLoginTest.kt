package app.login

import android.app.Application
import backend.TestStore
import backend.awaitValue
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.getDefaultJson
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The email login's view model (LoginViewModel2): at start it renews the login kept in the
 * encrypted preferences (shopify_encrypted_data), and the login data the sign-in page hands back
 * loads the customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailLoginTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs
    private val authPrefs get() = store.authPrefs

    /** The view model as the graph builds it (SwitchingProvider's case 24, CustomerRepository as SwitchingProvider2's case 13). */
    private fun viewModel() = LoginViewModel2(store.customerRepository, prefs)

    /** The customer-account sign-in page's form, sent as the page sends it; its answer is what the page hands the app. */
    private fun signInPage(email: String, password: String): EmailLoginData {
        val form = FormBody.Builder().add("email", email).add("password", password).build()
        val request = Request.Builder().url(store.backend.baseUrl + "account/login").post(form).build()
        val text = store.directHttp.newCall(request).execute().use { it.body!!.string() }
        return getDefaultJson().decodeFromString(EmailLoginResponse.serializer(), text).data!!
    }

    @Test
    fun theKeptLoginIsRenewedAtStartAndItsTokenSignsTheCustomerIn() {
        val first = signInPage("sam@example.com", "letmein")
        authPrefs.setEmailLoginData(first)
        val viewModel = viewModel()

        viewModel.initialize()
        val renewed = awaitValue { authPrefs.getEmailLoginData()?.takeIf { it.accessToken != first.accessToken } }
        assertNotEquals(first.refreshToken, renewed.refreshToken)

        viewModel.loginWithEmail(renewed)
        assertEquals(true, awaitValue { viewModel.state.value.isLoginSuccess })
        assertEquals("customer-1", prefs.getCustomer()?.id)
        assertEquals(false, viewModel.state.value.isLoading)
    }

    @Test
    fun anExpiredLoginIsDroppedAndAnUnreadablePageAnswerFails() {
        prefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        authPrefs.setEmailLoginData(signInPage("sam@example.com", "letmein").copy(expiresIn = 0))
        val viewModel = viewModel()

        viewModel.initialize()
        awaitValue { authPrefs.getEmailLoginData().let { if (it == null) Unit else null } }
        assertNull(prefs.getCustomer())

        viewModel.loginWithEmail(null)
        assertEquals(false, viewModel.state.value.isLoginSuccess)
    }
}
