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
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Signing in and adding an address against the backend stand-in, through CustomerRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun repository(): CustomerRepository {
        val http = backend.redirectingClient()
        val api = StoreClient.create(context, http).create(StoreApi::class.java)
        return CustomerRepository(ServiceHolder(api), prefs, AuthPrefs(context))
    }

    @Test
    fun loginKeepsTheCustomerForTheScreens() = runBlocking {
        assertNull(prefs.getCustomer())
        assertEquals("customer-1", repository().loginWithPassword("sam@example.com", "letmein")?.id)
        assertEquals("sam@example.com", prefs.getCustomer()?.email)
    }

    @Test
    fun addedAddressJoinsTheCustomersList() = runBlocking {
        val added = repository().createAddress(false, AddressModel(firstName = "Sam", addressLine1 = "1 High St", city = "Leeds"))
        val customer = ((added as Result<*>).getOrThrow() as CreateAddressResponseModel).data!!.customer!!
        assertEquals(listOf("Leeds"), customer.addresses.filter { it.firstName == "Sam" && it.addressLine1 == "1 High St" }.map { it.city })
        assertEquals(2, customer.addresses.size)
    }
}
