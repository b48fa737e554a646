/** Stands in for navigation-compose's DialogNavigator.Destination under its R8 name P3.m (Kotlin users). */
package P3

typealias m_2 = androidx.navigation.compose.DialogNavigator.Destination
