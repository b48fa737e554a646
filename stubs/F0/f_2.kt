/**
 * Stands in for Compose UI's DragAndDropModifierNode under its R8 name F0.f: the served interface
 * (a delegatable node that takes drag-and-drop events).
 */
package F0

typealias f_2 = androidx.compose.ui.draganddrop.DragAndDropModifierNode
