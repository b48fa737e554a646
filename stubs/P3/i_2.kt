/**
 * Stands in for navigation-compose's ComposeNavigator under its R8 name P3.i (Kotlin users); [c] is
 * its isPop state (internal to the library).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P3

typealias i_2 = androidx.navigation.compose.ComposeNavigator

/** ComposeNavigator.isPop */
internal val i_2.c: androidx.compose.runtime.MutableState<Boolean>
    get() = isPop
