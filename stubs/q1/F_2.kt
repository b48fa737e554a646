/**
 * Stands in for Compose UI text input's VisualTransformation under its R8 name q1.F_2, as the
 * text-field restart lambdas of app.ui4 type the field's transformation (ScreenComponents
 * .OutlinedTextField takes it and does not read it).
 */
package q1

typealias F_2 = androidx.compose.ui.text.input.VisualTransformation
