/**
 * Stands in for Compose UI's InternalPointerEvent (internal to the library) under the name
 * app.adapter2.MultiAdapter uses: the changes of one pointer event by pointer id, with the event.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.pointer.events

typealias PointerEventBatch = androidx.compose.ui.input.pointer.InternalPointerEvent
