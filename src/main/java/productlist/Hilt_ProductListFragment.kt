package productlist

import app.navigation.HiltInjectedFragment

/**
 * Base of ProductListFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_ProductListFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        ProductListFragment_GeneratedInjector::class.java.cast(component).injectProductListFragment(this as ProductListFragment)
    }
}

/** What the fragment component implements to fill the fields of a ProductListFragment. */
interface ProductListFragment_GeneratedInjector {
    fun injectProductListFragment(fragment: ProductListFragment)
}
