/**
 * Stands in for Compose UI's pointer input data under the names app.adapter2.MultiAdapter uses:
 * [PointerSample] is PointerInputEventData (internal to the library), one pointer of an event;
 * [PointerChange] is the public PointerInputChange built from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.pointer

typealias PointerSample = androidx.compose.ui.input.pointer.PointerInputEventData

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
