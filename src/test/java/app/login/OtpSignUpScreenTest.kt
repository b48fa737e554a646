package app.login

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.home.HomeFragment
import app.login3.OtpFragment
import backend.TestStore
import backend.awaitValue
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.tapText
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The one-time-code sign-up of a store styled Mural with an OTP theme: once the sign-up form of the
 * login screen met at the start has taken its phone step, the screen's event collector opens the OTP
 * screen for the phone typed; the code asked for there (printed by the backend stand-in, as no text
 * message leaves it) and typed into its cells is checked by the store, and the OTP screen's
 * collector then has the shop create the customer of the form, who is signed in as Home replaces
 * the OTP screen.
 */
@RunWith(RobolectricTestRunner::class)
class OtpSignUpScreenTest {

    @get:Rule
    val store = TestStore(
        seedWithInfo(
            """{"accountRequired": true, "screenConfigurations": {"loginScreen": "mural"}, "theme": {"otpTheme": {"mural": {}},
            "signupTheme": {"mural": {"enabledTextfields": {"dob": false, "nationality": false}}}}}""",
        ),
        port = 8080,
    )
    private val console = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun catchTheConsole() = System.setOut(PrintStream(console, true))

    @After
    fun releaseTheConsole() = System.setOut(stdout)

    private fun nodes(view: View): List<SemanticsNode> {
        layOut(view.rootView)
        val root = (view as ComposeView).getChildAt(0) as RootForTest
        return subtree(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun tap(view: View, text: String) = nodes(view).tapText(text)

    @Test
    fun thePhoneStepOpensTheOtpScreenWhoseCheckedCodeSignsTheCustomerUp() {
        val main = startedMain()
        val login = awaitValue { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoginFragment }
        waitFor { login.viewModel._events.subscriptionCount.value > 0 }
        // The sign-up form, as the screen's other tab starts it.
        login.viewModel._state.value = LoginRegisterState(false, false, LoginPreference.Signup, emptyList(), login.viewModel.createFormFields(LoginPreference.Signup))
        mapOf(FieldType.FIRSTNAME to "Robin", FieldType.LASTNAME to "Hale", FieldType.EMAIL to "robin@example.com", FieldType.PASSWORD to "letmein",
            FieldType.PHONE_NUMBER to "+447400654321").forEach { (type, value) -> login.viewModel.updateField(type, value) }
        login.viewModel.viewModelScope.launch { login.viewModel.phoneSignupCoroutine() }

        val otp = awaitValue { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? OtpFragment }
        assertEquals("+447400654321", otp.otpUserInfo.phoneNumber)
        assertTrue(otp.otpUserInfo.isRegister)
        waitFor { otp.view != null }
        tap(otp.requireView(), main.getString(R.string.otp_resend))
        val code = awaitValue { Regex("one-time code for \\+447400654321 is (\\d{6})").find(console.toString())?.groupValues?.get(1) }
        val cells = nodes(otp.requireView()).filter { SemanticsActions.SetText in it.config }
        assertEquals(6, cells.size)
        cells.forEachIndexed { i, cell ->
            // A cell is tapped (focused) before its digit is typed; the digit moves the focus on.
            cell.config[SemanticsActions.RequestFocus].action!!.invoke()
            cell.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code[i].toString()))
        }
        tap(otp.requireView(), main.getString(R.string.otp_verify))
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
        assertTrue(store.appPrefs.prefs.getBoolean("otpLoginSuccess", false))
        assertEquals(listOf("robin@example.com", "Robin", "+447400654321"), store.appPrefs.getCustomer()!!.let { listOf(it.email, it.firstName, it.phoneNumber) })
    }
}
