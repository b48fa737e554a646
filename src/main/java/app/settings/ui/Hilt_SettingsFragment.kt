package app.settings.ui

import app.navigation.HiltInjectedFragment

/**
 * Base of SettingsFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_SettingsFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        SettingsFragment_GeneratedInjector::class.java.cast(component).injectSettingsFragment(this as SettingsFragment)
    }
}

/** What the fragment component implements to fill the fields of a SettingsFragment. */
interface SettingsFragment_GeneratedInjector {
    fun injectSettingsFragment(fragment: SettingsFragment)
}
