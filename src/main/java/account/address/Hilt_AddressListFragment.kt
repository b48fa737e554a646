package account.address

import app.navigation.HiltInjectedFragment

/**
 * Base of AddressListFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AddressListFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AddressListFragment_GeneratedInjector::class.java.cast(component).injectAddressListFragment(this as AddressListFragment)
    }
}

/** What the fragment component implements to fill the fields of a AddressListFragment. */
interface AddressListFragment_GeneratedInjector {
    fun injectAddressListFragment(fragment: AddressListFragment)
}
