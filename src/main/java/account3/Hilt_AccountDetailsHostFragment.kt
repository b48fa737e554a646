package account3

import app.navigation.HiltInjectedFragment

/**
 * Base of AccountDetailsHostFragment (the account details screen the router opens): its fragment
 * component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AccountDetailsHostFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AccountDetailsHostFragment_GeneratedInjector::class.java.cast(component).injectAccountDetailsHostFragment(this as AccountDetailsHostFragment)
    }
}

/** What the fragment component implements to fill the fields of an AccountDetailsHostFragment. */
interface AccountDetailsHostFragment_GeneratedInjector {
    fun injectAccountDetailsHostFragment(fragment: AccountDetailsHostFragment)
}
