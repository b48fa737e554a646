package app.filter4

import app.navigation.HiltInjectedFragment

/**
 * Base of FilterFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_FilterFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        FilterFragment_GeneratedInjector::class.java.cast(component).injectFilterFragment(this as FilterFragment)
    }
}

/** What the fragment component implements to fill the fields of a FilterFragment. */
interface FilterFragment_GeneratedInjector {
    fun injectFilterFragment(fragment: FilterFragment)
}
