/** Stands in for androidx.navigation's NavArgument under its R8 name O3.h (Kotlin users). */
package O3

typealias h_2 = androidx.navigation.NavArgument
