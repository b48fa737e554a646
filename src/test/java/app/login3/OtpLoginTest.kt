package app.login3

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.login.StatusBarController
import app.repository.ShopifyAccountService
import backend.TestStore
import backend.awaitValue
import app.login.NormalError
import app.ui.filter.CustomerField
import com.dorravex.model.shared.OtpUserInfo
import io.sentry.LoginService
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The OTP login (login3.LoginViewModel): a code is asked for, a wrong one is refused, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginTest {

    @get:Rule val store = TestStore()
    private val console = ByteArrayOutputStream()
    private val stdout = System.out

    /** No text message leaves the backend stand-in: it prints the code, which the test reads as the customer would. */
    @Before
    fun catchTheConsole() {
        System.setOut(PrintStream(console, true))
    }

    @After
    fun releaseTheConsole() {
        System.setOut(stdout)
    }

    /** The view model as the graph builds it (SwitchingProvider's case 31): the controller carries the store endpoint. */
    private fun viewModel(): LoginViewModel = with(store) {
        val controller = StatusBarController().apply { this.api = endpoint }
        LoginViewModel(
            controller, appPrefs, ShopifyAccountService(AccountRepository(storeApi), storeApi), LoginService(endpoint),
            loyaltyRepository, customerRepository,
        )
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
        val code = awaitValue { Regex("one-time code for \\+447700900000 is (\\d{6})").find(console.toString())?.groupValues?.get(1) }

        // Codes run from 100000, so six zeros never match.
        viewModel.type("000000")
        viewModel.verifyOtp(phone, info)
        assertEquals(ShopifyGraphCallState(LoginAction.LOGIN, false, null), awaitValue { events.getOrNull(0) })
        assertEquals(PassengerState(isLoading = false, hasError = true), viewModel.uiState.value)

        viewModel.type(code)
        assertFalse(viewModel.uiState.value.hasError)
        viewModel.verifyOtp(phone, info)
        assertEquals(ShopifyGraphCallState(LoginAction.LOGIN, true, null), awaitValue { events.getOrNull(1) })
        assertTrue(store.appPrefs.prefs.getBoolean("otpLoginSuccess", false))
    }

    /** A new customer whose registration the store never takes (unreachable on all three tries) is told the sign-up failed. */
    @Test
    fun aRegistrationTheStoreNeverTakesEndsTheSignUpAsFailed() {
        val viewModel = viewModel()
        // The sign-up step sets loading before the customer is created, as SwitchingCollector does.
        viewModel._uiState.update { it.copy(isLoading = true) }
        val events = mutableListOf<ShopifyGraphCallState>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        val customer = CustomerField().apply { fields["firstName"] = "Robin"; fields["lastName"] = "Hale" }
        val info = OtpUserInfo("+447700900001", "login", true, "robin@example.com", "letmein", "Robin", "Hale", "+447700900001", null, null)
        store.stop()

        viewModel.viewModelScope.launch { OtpLoginFlow2(viewModel, customer, info, emptyList<Any>()).run() }
        // The looper's clock is moved on past the first 1 s wait and each try's 3 s wait.
        val event = awaitValue { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); events.firstOrNull() }
        assertEquals(LoginAction.SIGNUP to false, event.action to event.isSuccess)
        assertTrue(event.error is NormalError)
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
