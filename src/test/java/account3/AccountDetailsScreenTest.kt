package account3

import account2.shownScreen
import account2.tap
import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import androidx.core.view.allViews
import backend.layOut
import com.dorravex.android.R
import com.dorravex.android.ui.account.PhoneNumberView
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.subtree
import backend.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.ParameterizedRobolectricTestRunner
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The account details screen from the themed account screen's default menu: its Account entry has
 * the router open AccountDetailsHostFragment, which shows the default form (AccountDetailsFragment,
 * both filled through their Hilt bases) with the signed-in customer's details from the backend
 * stand-in; a changed first name saved there is kept by the store.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia"}}"""), port = 8080)

    @Test
    fun theAccountEntryShowsTheCustomersDetailsAndSavesAChangedName() {
        val menu = signedInMenu(store)

        val fragments = menu.requireActivity().supportFragmentManager
        val host = { fragments.findFragmentByTag("AccountDetailsFragmentContainer") as? AccountDetailsHostFragment }
        val form = { host()?.childFragmentManager?.findFragmentByTag("AccountDetails") as? AccountDetailsFragment }
        waitFor { form()?.view != null }
        val binding = form()!!.binding
        val fields = listOf(binding.firstNameEditText, binding.lastNameEditText, binding.emailAddressEditText)
        assertEquals(listOf("Sam", "Taylor", "sam@example.com"), fields.map { it.text.toString() })

        binding.firstNameEditText.setText("Samantha")
        binding.saveButton.binding!!.button.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(form()!!.getString(R.string.account_updated), ShadowToast.getTextOfLatestToast())
        assertEquals("Samantha", runBlocking { store.endpoint.fetchByKey("sam@example.com", null, null) }?.firstName)
    }
}

/**
 * A store whose theme styles account details Hypatia or Euler: the host shows AccountDetailsFragment2 or
 * AccountDetailsFragment3 (filled through their Hilt bases), whose Compose page lists the customer's names,
 * phone number (in the phone number view, its country picked) and e-mail; a changed first name saved there
 * is kept by the store with the phone number, and the page says so.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class AccountDetailsStyledFormTest(style: String) {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia", "accountDetails": "$style"}}"""), port = 8080)

    @Test
    fun theStyledFormShowsTheCustomersDetailsAndSavesAChangedName() {
        val menu = signedInMenu(store)
        val host = { menu.requireActivity().supportFragmentManager.findFragmentByTag("AccountDetailsFragmentContainer") as? AccountDetailsHostFragment }
        val form = { host()?.childFragmentManager?.findFragmentByTag("AccountDetails")?.view as? ComposeView }
        val nodes = {
            // Recomposition waits for a frame, which comes once the looper's clock moves on.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(menu.requireActivity().window.decorView)
            form()?.let { subtree((it.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        }
        val field = { text: String -> nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
        waitFor { field("Sam") != null }
        assertNotNull(field("Taylor"))
        val phone = form()!!.allViews.filterIsInstance<PhoneNumberView>().single()
        assertEquals("+447400123456", phone.getPhoneNumber())

        field("Sam")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Samantha"))
        waitFor { field("Samantha") != null }
        nodes().tapText("SAVE")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(menu.getString(R.string.account_updated), ShadowToast.getTextOfLatestToast())
        val kept = runBlocking { store.endpoint.fetchByKey("sam@example.com", null, null) }!!
        assertEquals(listOf("Samantha", "+447400123456"), listOf(kept.firstName, kept.phoneNumber))

        // The e-mail section comes below, once the list is scrolled to it.
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        val texts = { nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        waitFor { "sam@example.com" in texts() }
        assertTrue(texts().toString(), "sam@example.com" in texts())
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun styles() = listOf(arrayOf("hypatia"), arrayOf("euler"))
    }
}

/** The themed account screen's default menu for a customer signed in as the login screens leave it, its Account entry tapped. */
private fun signedInMenu(store: TestStore): account2.AccountFragment {
    runBlocking { store.customerRepository.loginWithPassword("sam@example.com", "letmein") }
    store.authPrefs.prefs.edit().putString("customerId", "customer-1").putString("username", "sam@example.com").commit()
    return shownScreen("Account").also { it.tap("Account") }
}
