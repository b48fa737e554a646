@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

/**
 * Stands in for Compose foundation's BoundaryFunction (androidx.compose.foundation.text.selection,
 * private to the library, so the interface is written here) under its R8 name e0.h: [a] gives the
 * boundary around an offset as a packed text range (start in the upper 32 bits, end in the lower).
 */
package e0

import androidx.compose.foundation.text.selection.SelectableInfo

fun interface h_2 {
    fun a(info: SelectableInfo, offset: Int): Long
}
