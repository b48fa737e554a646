/**
 * Stands in for Compose Material's DrawerValue under its R8 name app.core2.H0: it is the real enum.
 */
package app.core2

typealias H0_2 = androidx.compose.material.DrawerValue
