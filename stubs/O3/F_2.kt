/** Stands in for a private member of androidx.navigation's NavController under its R8 name (Kotlin users). */
@file:JvmName("F_2NavController")

package O3

/**
 * NavController's addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries) under its
 * R8 name a: the library keeps it, and the back stack it writes, private, and only never-built kinds
 * call it (ui.DispatchingLambda 11, bridge.ViewBindingLambda 2), so this does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.navigation.NavController.a(node: androidx.navigation.NavDestination?, finalArgs: android.os.Bundle?, backStackEntry: androidx.navigation.NavBackStackEntry, restoredEntries: List<*>) {
}
