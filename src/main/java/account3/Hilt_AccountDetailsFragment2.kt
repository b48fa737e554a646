package account3

import app.navigation.HiltInjectedFragment

/**
 * Base of AccountDetailsFragment2 (the Hypatia-styled details form the host shows): its fragment component fills the
 * fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AccountDetailsFragment2 : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AccountDetailsFragment2_GeneratedInjector::class.java.cast(component).injectAccountDetailsFragment2(this as AccountDetailsFragment2)
    }
}

/** What the fragment component implements to fill the fields of an AccountDetailsFragment2. */
interface AccountDetailsFragment2_GeneratedInjector {
    fun injectAccountDetailsFragment2(fragment: AccountDetailsFragment2)
}
