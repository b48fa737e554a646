/** Stands in for androidx.navigation's NavGraphBuilder under its R8 name O3.D (Kotlin users). */
package O3

typealias D_2 = androidx.navigation.NavGraphBuilder
