package app.address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import account.address.AddressViewModel
import com.dorravex.model.config.AddressListTheme

/**
 * The rows of the older address list (login.ComposeContent kind 16): the [addresses] with
 * [dialogState] opened by a row's delete. The live address screen fills its list through
 * account.address's addressItems; no caller builds this kind, so this adds no rows.
 */
class AddressListItems(
    @Suppress("unused") private val theme: AddressListTheme?,
    @Suppress("unused") private val addresses: MutableState<*>,
    @Suppress("unused") private val viewModel: AddressViewModel,
    @Suppress("unused") private val dialogState: MutableState<Pair<Boolean, Any?>>,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = Unit
}
