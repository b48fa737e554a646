/** Stands in for navigation-compose's ComposeNavigator.Destination under its R8 name P3.h (Kotlin users). */
package P3

typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
