/*
 * Stands in for Compose text's KeyboardType companion helpers under their R8 name q1.n: [a] is
 * equals-impl0, whether a keyboard type is the one with the given raw value (7 Password,
 * 8 NumberPassword ...).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q1

import androidx.compose.ui.text.input.KeyboardType

object n_2 {
    /** KeyboardType.equals-impl0(type, value) */
    @JvmStatic
    fun a(type: KeyboardType, value: Int): Boolean = type == KeyboardType(value)
}
