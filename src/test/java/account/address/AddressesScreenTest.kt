package account.address

import account2.shownScreen
import account2.tap
import addresses.AddressesFragment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account menu's Addresses entry, tapped on the themed account screen by the signed-in seeded
 * customer, opens the addresses screen the router picks: with the addresses screen styled Einstein,
 * the list (AddressListFragment) of the customer's addresses.
 */
@RunWith(RobolectricTestRunner::class)
class AddressesScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia", "addresses": "einstein"},
        "theme": {"addressListTheme": {"einstein": {}}}}"""), port = 8080)

    @Test
    fun theAddressesEntryListsTheCustomersAddresses() {
        runBlocking { store.customerRepository.loginWithPassword("sam@example.com", "letmein") }
        val main = openedAddresses()
        val texts = {
            val root = ((main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.toString()
        }
        waitFor { layOut(main.window.decorView); "2 Mill Lane" in texts() }
        assertTrue(texts(), listOf("Sam Taylor", "2 Mill Lane", "Leeds", "LS1 1AA").all { it in texts() })
    }
}

/**
 * The same entry with no style for the addresses screen: the billing and shipping form
 * (AddressesFragment), its address views injected, showing the customer's billing address.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFormScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia"}}"""), port = 8080)

    @Test
    fun theAddressesEntryShowsTheBillingAddress() {
        val customer = runBlocking { store.customerRepository.loginWithPassword("sam@example.com", "letmein") }!!
        store.appPrefs.setCustomer(customer.copy(billingAddress = customer.addresses.first()))
        val form = openedAddresses().supportFragmentManager.findFragmentById(R.id.fragment_container) as AddressesFragment
        assertEquals("2 Mill Lane", form.binding.billingShippingAddressView.binding.billingAddress.binding.addressLine1EditText.text.toString())
    }

    /** A saved county shows in the county field and comes back as the address's province, the country field keeping the country. */
    @Test
    fun theBillingAddressKeepsItsCountyApartFromItsCountry() {
        val customer = runBlocking { store.customerRepository.loginWithPassword("sam@example.com", "letmein") }!!
        store.appPrefs.setCustomer(customer.copy(billingAddress = customer.addresses.first().copy(province = "West Yorkshire")))
        val form = openedAddresses().supportFragmentManager.findFragmentById(R.id.fragment_container) as AddressesFragment
        val billing = form.binding.billingShippingAddressView
        assertEquals("West Yorkshire", billing.binding.billingAddress.binding.countyEditText.text.toString())
        assertEquals(listOf("West Yorkshire", "United Kingdom"), billing.billingAddress.let { listOf(it.province, it.transientCountryName) })
    }
}

/** MainActivity once the themed account screen's Addresses entry has opened the addresses screen. */
private fun openedAddresses(): FragmentActivity {
    val menu = shownScreen("Addresses")
    menu.tap("Addresses")
    val main = menu.requireActivity()
    val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as Fragment? }
    waitFor { layOut(main.window.decorView); (shown() is AddressesFragment || shown() is AddressListFragment) && shown()!!.view != null }
    return main
}
