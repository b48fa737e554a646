/*
 * Stands in for MoEngage core's custom user attribute (not served): the attribute the user
 * attribute handler tracks, logged as a whole; [name] and [value] as it was set.
 */
package moengage.model

data class CustomAttribute(
    val name: String,
    val value: Any?,
)
