/*
 * Stands in for FragmentManager's popBackStack under its R8 name M, as the web view's script bridge
 * calls it: hands on to the served FragmentManager.
 */
package androidx.fragment.app

fun FragmentManager.M() = popBackStack()
