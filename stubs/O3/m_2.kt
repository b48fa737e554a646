/** Stands in for androidx.navigation's NavBackStackEntry under its R8 name O3.m (Kotlin users). */
package O3

typealias m_2 = androidx.navigation.NavBackStackEntry

/** NavBackStackEntry.id */
val m_2.f: String
    get() = id

/** NavBackStackEntry.destination */
val m_2.b: androidx.navigation.NavDestination
    get() = destination
