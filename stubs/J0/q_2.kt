/**
 * Stands in for Compose UI graphics' Brush under its R8 name J0.q_2: what a border is drawn with
 * (SharedUtilsKt.borderWithBrush) and what the text-field restart lambdas of app.ui4 type the
 * cursor brush.
 */
package J0

typealias q_2 = androidx.compose.ui.graphics.Brush
