package account.address

import addressedit.AddressField
import addressedit.AddressFieldState
import addressedit.AddressViewModel as AddressFormViewModel
import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.login.CustomerRepository
import app.login.HomeQueryRelay
import app.login.fetchAccessToken
import app.network.StoreApi
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import backend.StoreBackend
import backend.redirectingClient
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The customer's addresses: the form's edit, and the list's set-default and delete calls on the view model's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressesTest {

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

    /** CustomerRepository as the graph builds it (SwitchingProvider2's case 13); the address view models get it (SwitchingProvider's cases 0 and 4). */
    private fun repository(): CustomerRepository {
        val api = StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)
        return CustomerRepository(ServiceHolder(api), prefs, AuthPrefs(context))
    }

    @Test
    fun anEditedFieldIsSentForTheAddressEdited() = runBlocking {
        val form = AddressFormViewModel(repository(), prefs)
        form.state.update {
            it.copy(addressInputData = listOf(AddressFieldState(AddressField.City, "Leeds", true, ""), AddressFieldState(AddressField.Zip, "", false, "Required")), addressId = "address-1")
        }

        // Typing in one field takes its value and clears every field's error.
        form.updateAddressField("Bradford", AddressField.City)
        val fields = form.state.value.addressInputData
        assertEquals(listOf(AddressFieldState(AddressField.City, "Bradford", true, ""), AddressFieldState(AddressField.Zip, "", true, "")), fields)

        val sent = AddressModel(firstName = "Sam", lastName = "Taylor", addressLine1 = "2 Mill Lane", city = fields[0].value, zip = "BD1 1AA", countryCode = "GB")
        val answer = (repository().updateAddress(false, "address-1", sent) as Result<*>).getOrThrow() as UpdateAddressResponseModel
        assertEquals(listOf("address-1" to "Bradford"), answer.data!!.customer!!.addresses.map { it.id to it.city })
    }

    @Test
    fun theDefaultMovesAndADeletedDefaultPassesItOn() = runBlocking {
        val viewModel = AddressViewModel(repository(), prefs)
        val added = (viewModel.customerService.createAddress(false, AddressModel(firstName = "Sam", addressLine1 = "9 Park Row", city = "York")) as Result<*>)
            .getOrThrow() as CreateAddressResponseModel
        val id = added.data!!.address!!.id!!

        val defaulted = flow<Any?> { fetchAccessToken(viewModel.customerService, id) }.first() as DefaultAddressResponseModel
        assertEquals(listOf("address-1" to false, id to true), defaulted.data!!.customer!!.addresses.map { it.id to it.isDefault })

        val deleted = flow<Any?> { HomeQueryRelay(viewModel.customerService, id)(this) }.first() as DeleteAddressResponseModel
        assertEquals(listOf("address-1" to true), deleted.data!!.customer!!.addresses.map { it.id to it.isDefault })
    }
}
