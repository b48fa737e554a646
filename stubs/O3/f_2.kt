/** Stands in for androidx.navigation's NamedNavArgument under its R8 name O3.f (Kotlin users). */
package O3

typealias f_2 = androidx.navigation.NamedNavArgument
