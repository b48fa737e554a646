/*
 * Keeps the customer repository and preferences for the address screen and exposes its list state.
 */
package account.address

import androidx.lifecycle.ViewModel
import app.login.CustomerRepository
import app.prefs.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class AddressViewModel(val customerService: CustomerRepository, private val preferences: VennSharedPreferences) : ViewModel() {
    private val _state = MutableStateFlow(AddressListState(loading = null))
    /**
     * state is this same MutableStateFlow, so holders of state can also set its value.
     */
    val state = _state
}
