package addressedit

import app.navigation.HiltInjectedFragment

/**
 * Base of AddressEditFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AddressEditFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AddressEditFragment_GeneratedInjector::class.java.cast(component).injectAddressEditFragment(this as AddressEditFragment)
    }
}

/** What the fragment component implements to fill the fields of a AddressEditFragment. */
interface AddressEditFragment_GeneratedInjector {
    fun injectAddressEditFragment(fragment: AddressEditFragment)
}
