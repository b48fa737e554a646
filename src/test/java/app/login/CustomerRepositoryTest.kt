package app.login

import android.app.Application
import backend.TestStore
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in and adding an address against the backend stand-in, through CustomerRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerRepositoryTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs

    private fun repository() = store.customerRepository

    @Test
    fun loginKeepsTheCustomerForTheScreens() = runBlocking {
        // No customer is stored yet, so the email check below passes only if the sign-in stored
        // one.
        assertNull(prefs.getCustomer())
        assertEquals("customer-1", repository().loginWithPassword("sam@example.com", "letmein")?.id)
        assertEquals("sam@example.com", prefs.getCustomer()?.email)
    }

    @Test
    fun addedAddressJoinsTheCustomersList() = runBlocking {
        val added = repository().createAddress(false, AddressModel(firstName = "Sam", addressLine1 = "1 High St", city = "Leeds"))
        // The result is cast to Result and unwrapped; getOrThrow rethrows a failed call, and the
        // !! fail the test on an answer without data or customer.
        val customer = ((added as Result<*>).getOrThrow() as CreateAddressResponseModel).data!!.customer!!
        assertEquals(listOf("Leeds"), customer.addresses.filter { it.firstName == "Sam" && it.addressLine1 == "1 High St" }.map { it.city })
        // Two addresses: the new one and one other.
        assertEquals(2, customer.addresses.size)
    }
}
