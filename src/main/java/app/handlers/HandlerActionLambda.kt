package app.handlers

import account.address.AddressListFragment
import androidx.lifecycle.viewModelScope
import app.login.HomeQueryRelay
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The delete action of an address row of the address list (ListItemsLambda's address kind): deletes
 * the address whose id it is given through the list view model's repository (HomeQueryRelay), and
 * the customer the answer returns, with the addresses left, replaces the listed one (an answer
 * without a customer, or a failure, leaves the list as it is). [kind] is the R8 merge's branch
 * number (6 there).
 */
class HandlerActionLambda(
    private val fragment: AddressListFragment,
    @Suppress("unused") private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(addressId: Any?) {
        val id = addressId as String? ?: return
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                flow<Any?> { HomeQueryRelay(viewModel.customerService, id)(this) }.collect { answer ->
                    val customer = (answer as? DeleteAddressResponseModel)?.data?.customer ?: return@collect
                    viewModel.state.update { it.copy(customer = customer, loading = false) }
                }
            } catch (e: Exception) {
                // Failures are ignored, as the set-default call's are (AddressLoader).
            }
        }
    }
}
