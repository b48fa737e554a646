/*
 * Runs an address form as a Compose view over the view model's state flow. The fields are seeded
 * once from the stored customer, and each edit goes back through updateAddressField. On save a
 * snapshot of that state becomes an AddressModel. Whether an address id is held picks an update or
 * a create call. The customer from the response replaces the stored one before navigating back;
 * any other outcome reports an error and clears the loading flag.
 */
package addressedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.login.CustomerRepository
import app.navigation.Router
import app.prefs.VennSharedPreferences
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The address form that the address list opens (Router.openAddressForm): a new address, or with
 * "edit_key" the stored customer's address whose id is "address_key". Saving sends it through
 * CustomerRepository, keeps the customer that the backend answers with, and goes back.
 */
class AddressEditFragment : Hilt_AddressEditFragment() {
    /**
     * A lateinit field: reading it before the fragment component fills it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var customerService: CustomerRepository

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    val viewModel: AddressViewModel by viewModels()

    override val screenName: String
        get() = "add_or_edit_screen"

    /**
     * Missing arguments or a missing key read as false, so the form treats the address as new.
     */
    private val isEdit: Boolean
        get() = arguments?.getBoolean("edit_key") ?: false

    private val addressKey: String?
        get() = arguments?.getString("address_key")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fields are filled once; a recreated view keeps what was typed.
        if (viewModel.state.value.addressInputData.isEmpty()) {
            // With isEdit false the predicate never matches, so address is null; no customer, no
            // addresses or no matching id give null too, and the form then starts empty with a
            // null addressId.
            val address = vennSharedPreferences.getCustomer()?.addresses?.firstOrNull { isEdit && it.id == addressKey }
            // The id is kept in state because save uses it to choose between an update and a
            // create.
            viewModel.state.update { it.copy(addressInputData = fieldsOf(address), isDefault = address?.isDefault ?: false, addressId = address?.id) }
        }
        val view = ComposeView(requireContext())
        view.setContent {
            val state by viewModel.state.collectAsState()
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Fields appear in the list order fieldsOf built, which is AddressField's
                // declaration order; each label is the enum name, for example "AddressLine1".
                state.addressInputData.forEach { field ->
                    OutlinedTextField(
                        value = field.value,
                        onValueChange = { viewModel.updateAddressField(it, field.type) },
                        label = { Text(field.type.name) },
                        isError = !field.isValid,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                state.error?.let { Text(it) }
                // save sets isLoading before launching, so the button stays disabled until that
                // request ends with an error or is cancelled.
                Button(onClick = { save() }, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(getString(android.R.string.ok))
                }
            }
        }
        return view
    }

    /** Sends the form; on success the customer that the backend answers with is kept. */
    fun save() {
        // A snapshot taken at the tap: typing during the request does not change what is sent.
        val state = viewModel.state.value
        // A field type with no entry maps to null in the AddressModel.
        val values = state.addressInputData.associate { it.type to it.value }
        val address = AddressModel(
            firstName = values[AddressField.FirstName],
            lastName = values[AddressField.LastName],
            addressLine1 = values[AddressField.AddressLine1],
            addressLine2 = values[AddressField.AddressLine2],
            city = values[AddressField.City],
            province = values[AddressField.Province],
            zip = values[AddressField.Zip],
            countryCode = values[AddressField.CountryCode],
            phoneNumber = values[AddressField.PhoneNumber],
            id = state.addressId,
            isDefault = state.isDefault,
        )
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        // Tied to the view's lifecycle, so destroying the view cancels the request;
        // invokeOnCompletion then clears isLoading.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = if (state.addressId != null) {
                customerService.updateAddress(state.isDefault, state.addressId, address)
            } else {
                customerService.createAddress(state.isDefault, address)
            } as Result<*>
            // Only these two response types carry a customer; a failed result, any other type or
            // null data gives null, which counts as a failure.
            val customer = when (val answer = result.getOrNull()) {
                is CreateAddressResponseModel -> answer.data?.customer
                is UpdateAddressResponseModel -> answer.data?.customer
                else -> null
            }
            if (customer != null) {
                vennSharedPreferences.setCustomer(customer)
                router.goBack()
            } else {
                // A successful result without a customer has no exception, so the error becomes an
                // empty string; isLoading false re-enables the button.
                viewModel.state.update { it.copy(isLoading = false, error = result.exceptionOrNull()?.message ?: "") }
            }
        }.invokeOnCompletion { cause -> if (cause != null) viewModel.state.update { it.copy(isLoading = false) } }
    }

    /**
     * The when is exhaustive over AddressField, so a new entry needs a branch here and a mapping
     * in save.
     */
    private fun fieldsOf(address: AddressModel?): List<AddressFieldState> =
        AddressField.entries.map { type ->
            val value = when (type) {
                AddressField.FirstName -> address?.firstName
                AddressField.LastName -> address?.lastName
                AddressField.AddressLine1 -> address?.addressLine1
                AddressField.AddressLine2 -> address?.addressLine2
                AddressField.City -> address?.city
                AddressField.Province -> address?.province
                AddressField.Zip -> address?.zip
                AddressField.CountryCode -> address?.countryCode
                AddressField.PhoneNumber -> address?.phoneNumber
            }
            // A null value becomes "", so a new address starts with every field empty.
            AddressFieldState(type, value ?: "", true, "")
        }
}
