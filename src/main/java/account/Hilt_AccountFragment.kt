package account

import app.navigation.HiltInjectedFragment

/**
 * Base of AccountFragment2 (the default account screen): its fragment component fills the fields
 * (see [HiltInjectedFragment]).
 */
abstract class Hilt_AccountFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AccountFragment_GeneratedInjector::class.java.cast(component).injectAccountFragment(this as AccountFragment2)
    }
}

/** What the fragment component implements to fill the fields of an AccountFragment2. */
interface AccountFragment_GeneratedInjector {
    fun injectAccountFragment(fragment: AccountFragment2)
}
