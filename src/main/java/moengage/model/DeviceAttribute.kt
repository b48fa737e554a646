package moengage.model

/**
 * One device attribute of the marketing SDK as it is stored: its [name] and [value] text. The row
 * read back from storage carries 0 as [id].
 */
data class DeviceAttribute(
    val name: String,
    val value: String,
    val id: Long,
)
