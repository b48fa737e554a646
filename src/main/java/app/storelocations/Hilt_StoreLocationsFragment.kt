package app.storelocations

import app.navigation.HiltInjectedFragment

/**
 * Base of StoreLocationsFragment: its fragment component fills the fields and its view model comes
 * through Hilt's fragment factory (see [HiltInjectedFragment]).
 */
abstract class Hilt_StoreLocationsFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        StoreLocationsFragment_GeneratedInjector::class.java.cast(component).injectStoreLocationsFragment(this as StoreLocationsFragment)
    }
}

/** What the fragment component implements to fill the fields of a StoreLocationsFragment. */
interface StoreLocationsFragment_GeneratedInjector {
    fun injectStoreLocationsFragment(fragment: StoreLocationsFragment)
}
