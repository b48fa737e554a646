package app.login

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.network.StoreApi
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import backend.StoreBackend
import backend.redirectingClient
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.getDefaultJson
import network.StoreClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The email login's view model (LoginViewModel2): at start it renews the login kept in the
 * encrypted preferences (shopify_encrypted_data), and the login data the sign-in page hands back
 * loads the customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailLoginTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val authPrefs by lazy { AuthPrefs(context) }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The view model as the graph builds it (SwitchingProvider's case 24, CustomerRepository as SwitchingProvider2's case 13). */
    private fun viewModel(): LoginViewModel2 {
        val api = StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)
        return LoginViewModel2(CustomerRepository(ServiceHolder(api), prefs, authPrefs), prefs)
    }

    /** The customer-account sign-in page's form, sent as the page sends it; its answer is what the page hands the app. */
    private fun signInPage(email: String, password: String): EmailLoginData {
        val form = FormBody.Builder().add("email", email).add("password", password).build()
        val text = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "account/login").post(form).build()).execute().use { it.body!!.string() }
        return getDefaultJson().decodeFromString(EmailLoginResponse.serializer(), text).data!!
    }

    /** Runs the main looper (viewModelScope's dispatcher) until [value] gives non-null, for at most 10 s. */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theKeptLoginIsRenewedAtStartAndItsTokenSignsTheCustomerIn() {
        val first = signInPage("sam@example.com", "letmein")
        authPrefs.setEmailLoginData(first)
        val viewModel = viewModel()

        viewModel.initialize()
        val renewed = await { authPrefs.getEmailLoginData()?.takeIf { it.accessToken != first.accessToken } }
        assertNotEquals(first.refreshToken, renewed.refreshToken)

        viewModel.loginWithEmail(renewed)
        assertEquals(true, await { viewModel.state.value.isLoginSuccess })
        assertEquals("customer-1", prefs.getCustomer()?.id)
        assertEquals(false, viewModel.state.value.isLoading)
    }

    @Test
    fun anExpiredLoginIsDroppedAndAnUnreadablePageAnswerFails() {
        prefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        authPrefs.setEmailLoginData(signInPage("sam@example.com", "letmein").copy(expiresIn = 0))
        val viewModel = viewModel()

        viewModel.initialize()
        await { authPrefs.getEmailLoginData().let { if (it == null) Unit else null } }
        assertNull(prefs.getCustomer())

        viewModel.loginWithEmail(null)
        assertEquals(false, viewModel.state.value.isLoginSuccess)
    }
}
