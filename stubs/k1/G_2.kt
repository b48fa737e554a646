/**
 * Stands in for Compose text's TextLayoutResult under its R8 name k1.G, as the onTextLayout
 * callbacks type it: [d] is hasVisualOverflow. Hands on to androidx.compose.ui.text.
 */
package k1

typealias G_2 = androidx.compose.ui.text.TextLayoutResult

/** TextLayoutResult.hasVisualOverflow */
fun G_2.d(): Boolean = hasVisualOverflow
