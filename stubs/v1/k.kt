/**
 * Stands in for Compose UI text's TextStyle under its R8 name v1.k, as the text-field restart
 * lambdas of app.ui4 type the field's style (ScreenComponents.OutlinedTextField takes it and does
 * not read it).
 */
package v1

typealias k = androidx.compose.ui.text.TextStyle
