package app.loyalty

import app.navigation.HiltInjectedFragment

/**
 * Base of LoyaltyTransactionsFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_LoyaltyTransactionsFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        LoyaltyTransactionsFragment_GeneratedInjector::class.java.cast(component).injectLoyaltyTransactionsFragment(this as LoyaltyTransactionsFragment)
    }
}

/** What the fragment component implements to fill the fields of a LoyaltyTransactionsFragment. */
interface LoyaltyTransactionsFragment_GeneratedInjector {
    fun injectLoyaltyTransactionsFragment(fragment: LoyaltyTransactionsFragment)
}
