/**
 * Stands in for Compose Foundation's text selection Handle under its R8 name (a0.O, placed in
 * app.input): which handle is being dragged. Hands on to nothing; the entries follow Handle's order.
 */
package app.input

enum class O_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
