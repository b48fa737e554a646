/*
 * Keeps the address form's field states in a state flow and rewrites the whole list of fields on
 * each edit.
 */
package addressedit

import androidx.lifecycle.ViewModel
import app.login.CustomerRepository
import app.prefs.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

public class AddressViewModel(
    private val customerService: CustomerRepository,
    private val vennSharedPreferences: VennSharedPreferences
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        ViewState(false, listOf(), false, null, null)
    )

    val state: MutableStateFlow<ViewState> = mutableState

    private var inputText: String = ""


    fun updateAddressField(
        input: String,
        type: AddressField
    ) {
        // The update function reruns the lambda if another writer changed the state in the
        // meantime, so the lambda must stay free of side effects.
        mutableState.update { vs ->
            // Editing any field clears the validation state of every field.
            val newAddFields = vs.addressInputData.map {
                // Only an existing entry of this type receives the text; if no entry has this
                // type, the list keeps its size and the input is dropped.
                if (it.type == type) {
                    it.copy(value = input, errorMessage = "", isValid = true)
                } else {
                    it.copy(isValid = true, errorMessage = "")
                }
            }
            vs.copy(addressInputData = newAddFields)
        }
    }

}
