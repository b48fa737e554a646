/*
 * A component with its selected value and the selectable options.
 */
package settings


data class Show(val value: String, val possibleValues: List<String>) : ScreenComponents()
