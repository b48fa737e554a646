package app.dialogs

import androidx.compose.runtime.MutableState
import account.address.AddressViewModel

/**
 * The older address list's delete-dialog confirm: closes the dialog ([dialogState] back to not
 * shown). The deletion itself is not in the tree (the address view model has no delete) and no
 * caller builds login.ComposeContent kind 16. [kind] as the call site built it.
 */
class DeleteAddressAction(
    @Suppress("unused") private val kind: Int,
    private val dialogState: MutableState<Pair<Boolean, Any?>>,
    @Suppress("unused") private val viewModel: AddressViewModel,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = Pair(false, null)
    }
}
