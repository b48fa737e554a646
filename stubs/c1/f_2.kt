/** Stands in for Compose UI's AccessibilityManager under its R8 name c1.f (Kotlin users). */
package c1

typealias f_2 = androidx.compose.ui.platform.AccessibilityManager
