package app.lock

import app.navigation.HiltInjectedFragment

/**
 * Base of LockScreenFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_LockScreenFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        LockScreenFragment_GeneratedInjector::class.java.cast(component).injectLockScreenFragment(this as LockScreenFragment)
    }
}

/** What the fragment component implements to fill the fields of a LockScreenFragment. */
interface LockScreenFragment_GeneratedInjector {
    fun injectLockScreenFragment(fragment: LockScreenFragment)
}
