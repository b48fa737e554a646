/*
 * Stands in for Compose foundation's TextLinkScope (internal to the library) under its R8 name
 * app.input.L0: the library's class itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

internal typealias L0_2 = androidx.compose.foundation.text.TextLinkScope
