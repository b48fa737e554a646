/* Stands in for Compose UI's PointerInputChange under the name home.ScreenContentLambda's drag handler uses: the served class. */
package input

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
