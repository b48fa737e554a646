package app.brands

import app.navigation.HiltInjectedFragment

/**
 * Base of BrandsFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_BrandsFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        BrandsFragment_GeneratedInjector::class.java.cast(component).injectBrandsFragment(this as BrandsFragment)
    }
}

/** What the fragment component implements to fill the fields of a BrandsFragment. */
interface BrandsFragment_GeneratedInjector {
    fun injectBrandsFragment(fragment: BrandsFragment)
}
