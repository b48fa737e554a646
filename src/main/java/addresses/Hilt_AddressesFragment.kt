package addresses

import app.navigation.HiltInjectedFragment

/**
 * Base of AddressesFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AddressesFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AddressesFragment_GeneratedInjector::class.java.cast(component).injectAddressesFragment(this as AddressesFragment)
    }
}

/** What the fragment component implements to fill the fields of a AddressesFragment. */
interface AddressesFragment_GeneratedInjector {
    fun injectAddressesFragment(fragment: AddressesFragment)
}
