/**
 * Stands in for navigation-compose's ComposeNavigator's isPop state as [c] (Kotlin users): the
 * navigator's pop flag (internal to the library).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P3

/** ComposeNavigator.isPop */
internal val androidx.navigation.compose.ComposeNavigator.c: androidx.compose.runtime.MutableState<Boolean>
    get() = isPop
