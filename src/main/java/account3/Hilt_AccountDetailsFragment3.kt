package account3

import app.navigation.HiltInjectedFragment

/**
 * Base of AccountDetailsFragment3 (the Euler-styled details form the host shows): its fragment component fills the
 * fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AccountDetailsFragment3 : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AccountDetailsFragment3_GeneratedInjector::class.java.cast(component).injectAccountDetailsFragment3(this as AccountDetailsFragment3)
    }
}

/** What the fragment component implements to fill the fields of an AccountDetailsFragment3. */
interface AccountDetailsFragment3_GeneratedInjector {
    fun injectAccountDetailsFragment3(fragment: AccountDetailsFragment3)
}
