/*
 * Handles a callback result according to its kind. Kind 0 saves a Customer and its business
 * registration, then fires the reset signal. Every other kind casts its argument to Unit and
 * returns owner.customer().
 */
package app.login

import com.dorravex.model.config.Customer
import timber.log.Timber

class CustomerSaveCallback(
    private val owner: CustomerRepository,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // Stores the customer and its business registration, then signals listeners.
                val c: Customer = it as Customer
                Timber.e("Saving customer registration to preferences")
                owner.vennSharedPreferences.customer = c
                val businessRegistration = c.businessRegistration
                owner.vennSharedPreferences.setBusinessRegistration(businessRegistration)
                owner.resetSignal.accept(Unit)
                Unit
            }
            // Kind 1 and all other values behave the same, and the cast fails for any argument
            // that is not Unit.
            1 -> {
                val _ignored: Unit = it as Unit
                owner.customer()
            }
            else -> {
                val _ignored: Unit = it as Unit
                owner.customer()
            }
        }
    }
}
