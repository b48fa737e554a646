/**
 * Stands in for Compose UI's PointerInputEvent (internal to the library) under the name
 * app.adapter2.MultiAdapter uses: one platform pointer event, its pointers' data in [pointers].
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.events

typealias RawPointerInput = androidx.compose.ui.input.pointer.PointerInputEvent
