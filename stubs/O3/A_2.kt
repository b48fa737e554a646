/** Stands in for androidx.navigation's NavDestination under its R8 name O3.A (the served class). */
package O3

typealias A_2 = androidx.navigation.NavDestination
