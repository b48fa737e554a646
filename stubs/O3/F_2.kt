/** Stands in for androidx.navigation's NavController under its R8 name O3.F (Kotlin users). */
@file:JvmName("F_2NavController")

package O3

typealias F_2 = androidx.navigation.NavController
