/*
 * Deletes the address with the stored id through the repository's endpoint and emits the result to
 * the given collector once.
 */
package app.login

import app.network.StoreApi
import kotlinx.coroutines.flow.FlowCollector

class HomeQueryRelay(private val repository: CustomerRepository, private val addressId: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val deleteAddress = repository.vennEndpoint.value.deleteAddress(addressId)
        collector.emit(deleteAddress)
    }
}
