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
import org.junit.Assert.assertEquals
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
 * A store whose theme styles account details Hypatia: the host shows AccountDetailsFragment2 (filled
 * through its Hilt base), whose Compose page draws its form (the phone number view) once its view
 * model holds the customer's details.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsStyledFormTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia", "accountDetails": "hypatia"}}"""), port = 8080)

    @Test
    fun theHypatiaFormOpensWithTheCustomersDetails() {
        val menu = signedInMenu(store)
        val host = { menu.requireActivity().supportFragmentManager.findFragmentByTag("AccountDetailsFragmentContainer") as? AccountDetailsHostFragment }
        val form = { host()?.childFragmentManager?.findFragmentByTag("AccountDetails") as? AccountDetailsFragment2 }
        val phone = {
            // Recomposition waits for a frame, which comes once the looper's clock moves on.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(menu.requireActivity().window.decorView)
            form()?.view?.allViews?.filterIsInstance<PhoneNumberView>()?.firstOrNull()
        }
        waitFor { phone() != null }
        val state = form()!!.viewModel.value.state.value!!
        assertEquals(listOf("Sam", "Taylor", "sam@example.com"), listOf(state.firstName, state.lastName, state.email))
    }
}

/** The themed account screen's default menu for a customer signed in as the login screens leave it, its Account entry tapped. */
private fun signedInMenu(store: TestStore): account2.AccountFragment {
    runBlocking { store.customerRepository.loginWithPassword("sam@example.com", "letmein") }
    store.authPrefs.prefs.edit().putString("customerId", "customer-1").putString("username", "sam@example.com").commit()
    return shownScreen("Account").also { it.tap("Account") }
}
