/** Stands in for androidx.navigation's NavDeepLink under its R8 name O3.x (Kotlin users). */
package O3

typealias x = androidx.navigation.NavDeepLink
