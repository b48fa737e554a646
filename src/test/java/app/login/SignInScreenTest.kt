package app.login

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.home.HomeFragment
import app.login2.LoginPlugin
import app.ui.filter.CustomerAccessPayload
import app.ui.filter.CustomerAccessToken
import backend.TestStore
import backend.awaitValue
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.tapText
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.api.login.MultipassTokenDescription
import com.auth0.android.Auth0
import com.dorravex.model.api.login.SSOTokenProvider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import login.AuthService

/**
 * The login screen a visitor meets at the start of a store that requires an account: MainActivity
 * opens LoginFragment (through MainFlow), whose email and password (the store's login screen styled
 * Twit) sign the customer in with the shop's customer token, the customer then loaded and kept,
 * and Home then replaces the login screen, as it does once its other tab has signed a new customer
 * up; a wrong password shows the shop's error; its forgotten-password link asks the shop to send
 * the reset email for the email typed.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"accountRequired": true, "screenConfigurations": {"loginScreen": "twit"}}"""), port = 8080)

    private val main by lazy { startedMain() }
    private val login get() = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoginFragment

    private fun nodes(): List<SemanticsNode> {
        // Recomposition waits for a frame, which comes once the looper's clock moves on.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        layOut(main.window.decorView)
        val view = login?.view?.findViewById<ComposeView>(R.id.composeView)?.takeIf { it.childCount > 0 } ?: return emptyList()
        return subtree((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Runs the main looper until [done] holds, as backend.waitFor does, and fails the test if it never does. */
    private fun waitFor(done: () -> Boolean) = awaitValue { Unit.takeIf { done() } }

    /** Types [texts] into the screen's fields, in order, once it shows them. */
    private fun type(vararg texts: String) {
        val fields = { nodes().filter { SemanticsActions.SetText in it.config } }
        waitFor { fields().size >= texts.size }
        texts.forEachIndexed { i, text -> fields()[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        waitFor { login!!.viewModel.uiState.value.userInputInfo.take(texts.size).all { it.value.isNotEmpty() } }
    }

    /** Taps the last entry showing [text] (a tab above the login button shows the button's text too). */
    private fun tap(text: String) = nodes().tapText(text)

    @Test
    fun aVisitorSignsInOnTheLoginScreenOpenedAtTheStart() {
        type("sam@example.com", "letmein")
        tap(main.getString(R.string.login_or_signup_signup))
        assertEquals("sam@example.com", awaitValue { store.appPrefs.getCustomer() }.email)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
    }

    @Test
    fun aWrongPasswordShowsTheStoresError() {
        type("sam@example.com", "wrong")
        tap(main.getString(R.string.login_or_signup_signup))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unidentified customer", ShadowToast.getTextOfLatestToast())
        assertEquals(null, store.appPrefs.getCustomer())
    }

    @Test
    fun aVisitorSignsUpOnTheOtherTab() {
        waitFor { nodes().isNotEmpty() }
        // The sign-up tab and the sign-up form's button both read "Log in" (R.string.login_title).
        tap(main.getString(R.string.login_title))
        waitFor { login!!.viewModel.uiState.value.preference == LoginPreference.Signup }
        // The form shows the password's confirmation above the email and password.
        type("Robin", "Hale", "letmein", "robin@example.com", "letmein")
        tap(main.getString(R.string.login_title))
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
        assertEquals(listOf("Robin", "Hale"), store.appPrefs.getCustomer()!!.let { listOf(it.firstName, it.lastName) })
    }

    @Test
    fun theForgottenPasswordLinkHasTheResetEmailSent() {
        type("sam@example.com")
        val events = mutableListOf<LoginUiState>()
        login!!.viewModel.viewModelScope.launch { login!!.viewModel.eventFlow.collect { events += it } }
        tap(main.getString(R.string.forgotten_password))
        assertEquals(LoginUiState(LoginStep.FORGOT_PASSWORD, true, null), awaitValue { events.firstOrNull() })
    }

    /** A single sign-on (the multipass attempt) whose customer the store can't give on any of its three tries is no success. */
    @Test
    fun aSingleSignOnWithoutItsCustomerIsNoSuccess() {
        val viewModel = awaitValue { login }.viewModel
        val events = mutableListOf<LoginUiState>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }
        val payload = CustomerAccessPayload().apply { fields["customerAccessToken"] = CustomerAccessToken().apply { fields["accessToken"] = "never-issued" } }
        viewModel.viewModelScope.launch { viewModel.AttemptLoginCoroutine(payload, MultipassTokenDescription(token = "never-issued", provider = SSOTokenProvider.AUTH0)) }
        // The looper's clock is moved on past each try's 3 s wait.
        val event = awaitValue { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); events.firstOrNull() }
        assertEquals(false, event.isSuccess)
        assertEquals(null, store.appPrefs.getCustomer())
    }

    /** A single sign-on sign-up that the sign-on service refuses (its tenant unreachable) shows the login screen's error. */
    @Test
    fun aRefusedSingleSignOnSignUpShowsTheError() {
        val viewModel = awaitValue { login }.viewModel
        AuthService.customerService = Auth0("client", "127.0.0.1:1")
        val fields = listOf(FieldType.EMAIL to "robin@example.com", FieldType.PASSWORD to "letmein", FieldType.FIRSTNAME to "Robin", FieldType.LASTNAME to "Hale")
            .map { (type, value) -> UserInputData(type, value) }
        val signUp = SignInCoroutine(object : LoginPlugin {}, fields[0], fields[1], fields[2], fields[3], viewModel)
        viewModel.viewModelScope.launch { signUp(this) }
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.login_default_error), ShadowToast.getTextOfLatestToast())
    }
}
