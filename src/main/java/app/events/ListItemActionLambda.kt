package app.events

import account.address.AddressListFragment
import com.dorravex.model.theme.account.Address

/**
 * The tap on an address row of the address list (ListItemsLambda's address kind): opens the address
 * form to edit the address at [index] of [items]. [kind] is the R8 merge's branch number (15 there).
 */
class ListItemActionLambda(
    private val fragment: AddressListFragment,
    private val items: List<*>,
    private val index: Int,
    @Suppress("unused") private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val address = items[index] as Address
        fragment.router.openAddressForm(address.id, true)
    }
}
