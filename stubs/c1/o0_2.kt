/**
 * Stands in for Compose UI's DragAndDropManager (the owner's drag-and-drop manager) under its R8
 * name c1.o0: the interface itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

internal typealias o0_2 = androidx.compose.ui.draganddrop.DragAndDropManager
