package app.loyalty

import app.navigation.HiltInjectedFragment

/**
 * Base of LoyaltyFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_LoyaltyFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        LoyaltyFragment_GeneratedInjector::class.java.cast(component).injectLoyaltyFragment(this as LoyaltyFragment)
    }
}

/** What the fragment component implements to fill the fields of a LoyaltyFragment. */
interface LoyaltyFragment_GeneratedInjector {
    fun injectLoyaltyFragment(fragment: LoyaltyFragment)
}
