/**
 * Stands in for Compose foundation's TextDragObserver under its R8 name app.input.o0 (the served
 * interface, internal to foundation): the drag observer of a text selection handle, as
 * UiHelpers.selectionHandle remembers it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.input

typealias o0_2 = androidx.compose.foundation.text.TextDragObserver
