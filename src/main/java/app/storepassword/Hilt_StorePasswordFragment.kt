package app.storepassword

import app.navigation.HiltInjectedFragment

/**
 * Base of StorePasswordFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_StorePasswordFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        StorePasswordFragment_GeneratedInjector::class.java.cast(component).injectStorePasswordFragment(this as StorePasswordFragment)
    }
}

/** What the fragment component implements to fill the fields of a StorePasswordFragment. */
interface StorePasswordFragment_GeneratedInjector {
    fun injectStorePasswordFragment(fragment: StorePasswordFragment)
}
