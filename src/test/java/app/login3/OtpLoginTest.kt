package app.login3

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.core5.LoyaltyRepository
import app.login.CustomerRepository
import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.login.StatusBarController
import app.network.StoreApi
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.ShopifyAccountService
import backend.StoreBackend
import backend.redirectingClient
import com.dorravex.model.shared.OtpUserInfo
import io.sentry.LoginService
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.launch
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The OTP login (login3.LoginViewModel): a code is asked for, a wrong one is refused, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val console = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
        // No text message leaves the backend stand-in: it prints the code, which the test reads as the customer would.
        System.setOut(PrintStream(console, true))
    }

    @After
    fun stop() {
        System.setOut(stdout)
        backend.stop()
    }

    /** The view model as the graph builds it (SwitchingProvider's case 31): the controller carries the store endpoint. */
    private fun viewModel(): LoginViewModel {
        val api = StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val controller = StatusBarController().apply { this.api = endpoint }
        return LoginViewModel(
            controller, prefs, ShopifyAccountService(AccountRepository(api), api), LoginService(endpoint),
            LoyaltyRepository(api, prefs, InfoConfigRepository(InfoConfigFileCache(context))),
            CustomerRepository(endpoint, prefs, AuthPrefs(context)),
        )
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

    private fun LoginViewModel.type(code: String) = code.forEachIndexed { i, digit -> setPasswordDigit(i, digit.toString()) }

    @Test
    fun theCodeSentSignsInAndAWrongOneIsRefused() {
        val phone = "+447700900000"
        val viewModel = viewModel()
        val events = mutableListOf<ShopifyGraphCallState>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        val info = OtpUserInfo(phone, "login", false, null, null, null, null, phone, null, null)

        viewModel.resendOtp(phone)
        val code = await { Regex("one-time code for \\+447700900000 is (\\d{6})").find(console.toString())?.groupValues?.get(1) }

        // Codes run from 100000, so six zeros never match.
        viewModel.type("000000")
        viewModel.verifyOtp(phone, info)
        assertEquals(ShopifyGraphCallState(LoginAction.LOGIN, false, null), await { events.getOrNull(0) })
        assertEquals(PassengerState(isLoading = false, hasError = true), viewModel.uiState.value)

        viewModel.type(code)
        assertFalse(viewModel.uiState.value.hasError)
        viewModel.verifyOtp(phone, info)
        assertEquals(ShopifyGraphCallState(LoginAction.LOGIN, true, null), await { events.getOrNull(1) })
        assertTrue(prefs.prefs.getBoolean("otpLoginSuccess", false))
    }
}
