package account3

import app.navigation.HiltInjectedFragment

/**
 * Base of AccountDetailsFragment (the details form the host shows by default): its fragment
 * component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AccountDetailsFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AccountDetailsFragment_GeneratedInjector::class.java.cast(component).injectAccountDetailsFragment(this as AccountDetailsFragment)
    }
}

/** What the fragment component implements to fill the fields of an AccountDetailsFragment. */
interface AccountDetailsFragment_GeneratedInjector {
    fun injectAccountDetailsFragment(fragment: AccountDetailsFragment)
}
