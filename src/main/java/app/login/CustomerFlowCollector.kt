/*
 * Emits the customer currently held in the repository's shared preferences to the collector.
 */
package app.login

import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitCustomer(collector: FlowCollector<Customer?>, owner: CustomerRepository) {
    val value = owner.vennSharedPreferences.customer
    collector.emit(value)

}
