package account

import app.navigation.HiltInjectedFragment

/**
 * Base of AccountFragment (the container the Account tab opens): its fragment component fills the
 * fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_AccountContainerFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        AccountContainerFragment_GeneratedInjector::class.java.cast(component).injectAccountContainerFragment(this as AccountFragment)
    }
}

/** What the fragment component implements to fill the fields of the account container. */
interface AccountContainerFragment_GeneratedInjector {
    fun injectAccountContainerFragment(fragment: AccountFragment)
}
