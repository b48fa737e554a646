/* Stands in for Compose UI's VelocityTracker under the name home.ScreenContentLambda's drag handler uses: the served class. */
package input

typealias PointerTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
