package app.onboarding

import app.navigation.HiltInjectedFragment

/**
 * Base of StartScreenFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_StartScreenFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        StartScreenFragment_GeneratedInjector::class.java.cast(component).injectStartScreenFragment(this as StartScreenFragment)
    }
}

/** What the fragment component implements to fill the fields of a StartScreenFragment. */
interface StartScreenFragment_GeneratedInjector {
    fun injectStartScreenFragment(fragment: StartScreenFragment)
}
