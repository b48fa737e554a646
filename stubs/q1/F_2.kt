/**
 * Stands in for Compose foundation's MutableInteractionSource under its R8 name q1.F_2, as the
 * text-field restart lambdas of app.ui4 type the field's interaction source (ScreenComponents
 * .OutlinedTextField takes it and does not read it).
 */
package q1

typealias F_2 = androidx.compose.foundation.interaction.MutableInteractionSource
