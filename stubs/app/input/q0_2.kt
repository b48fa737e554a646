/*
 * Stands in for Compose foundation's TextFieldCursor file (TextFieldCursorKt) under its R8 name q0
 * in this package: [a] is DefaultCursorThickness in dp (internal to the library; read from it).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

object q0_2 {
    @JvmField
    val a: Float = androidx.compose.foundation.text.DefaultCursorThickness.value
}
