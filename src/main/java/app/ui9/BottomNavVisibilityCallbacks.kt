package app.ui9

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.Togglable

/**
 * Shows or hides MainActivity's bottom navigation as fragments come to the front: the last
 * [Togglable] fragment of [fragmentManager] decides ([Togglable.isEnabled] hides the bar); with
 * none, the previous value stays. Registered recursively in MainActivity.onCreate.
 */
class BottomNavVisibilityCallbacks(
    val bottomNav: View,
    val fragmentManager: FragmentManager,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /** Whether the last Togglable fragment asked for the bar to be hidden. */
    var hidden = false

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        val togglable = fragmentManager.fragments.lastOrNull { it is Togglable } as? Togglable
        if (togglable != null) hidden = togglable.isEnabled
        bottomNav.visibility = if (!hidden) View.VISIBLE else View.GONE
    }
}
