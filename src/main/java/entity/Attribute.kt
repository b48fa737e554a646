package entity

/**
 * One stored user attribute of the marketing SDK: its [name], its [value] as text, when it was
 * last tracked and its data type's name.
 */
data class Attribute(
    val name: String,
    val value: String,
    val lastTrackedTime: Long,
    val dataType: String,
)
