/**
 * Stands in for Compose Material 3's TextFieldColors under its R8 name m0.p1_2: the colours of a
 * text field in each of its states.
 */
package m0

typealias p1_2 = androidx.compose.material3.TextFieldColors
