/**
 * Stands in for Compose UI's PointerInputChange under the name app.adapter2.MultiAdapter uses: the
 * change of one pointer that its pointer-event kind builds from an input event. The served class.
 */
package app.pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
