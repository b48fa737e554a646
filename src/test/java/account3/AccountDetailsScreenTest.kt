package account3

import account2.shownScreen
import account2.tap
import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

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
        // Signed in as the login screens leave it: the customer kept, its id and email in the login preferences.
        runBlocking { store.customerRepository.loginWithPassword("sam@example.com", "letmein") }
        store.authPrefs.prefs.edit().putString("customerId", "customer-1").putString("username", "sam@example.com").commit()
        val menu = shownScreen("Account")
        menu.tap("Account")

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
