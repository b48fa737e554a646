/** Stands in for navigation-compose's DialogNavigator under its R8 name P3.n (Kotlin users). */
package P3

typealias n_2 = androidx.navigation.compose.DialogNavigator
