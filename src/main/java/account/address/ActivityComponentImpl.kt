package account.address

import com.dorravex.model.api.customers.DefaultAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the address list's backend answers into [viewModel]'s state. [kind] 1, the only one the
 * list uses, is the answer to setting the default address: the customer it returns, with their
 * addresses, replaces the listed one and loading ends. An answer without a customer leaves the
 * state as it is.
 */
class ActivityComponentImpl(
    private val viewModel: AddressViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val customer = (value as? DefaultAddressResponseModel)?.data?.customer ?: return
        viewModel.state.update { it.copy(customer = customer, loading = false) }
    }
}
