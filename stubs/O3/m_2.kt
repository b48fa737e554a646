/** Stands in for androidx.navigation's NavBackStackEntry under its R8 name O3.m (Kotlin users). */
package O3

typealias m_2 = androidx.navigation.NavBackStackEntry
