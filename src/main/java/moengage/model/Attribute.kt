package moengage.model

/**
 * One attribute the marketing SDK tracks: its [name], its [value] and its [attributeType].
 */
data class Attribute(
    val name: String,
    val value: Any,
    val attributeType: AttributeType,
)
