/** Stands in for navigation-compose's ComposeNavigator under its R8 name P3.i (Kotlin users). */
package P3

typealias i_2 = androidx.navigation.compose.ComposeNavigator
