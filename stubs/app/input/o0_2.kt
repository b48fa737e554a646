/**
 * Stands in for Compose foundation's TextDragObserver under its R8 name app.input.o0 (internal to
 * foundation): the drag observer of a text selection handle, as UiHelpers.selectionHandle remembers
 * it. A public interface over the served one, so that the app's code can name it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package app.input

interface o0_2 : androidx.compose.foundation.text.TextDragObserver
