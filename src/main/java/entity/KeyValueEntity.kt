package entity

/** One row of the marketing SDK's key-value store: its row [id], [key], [value] and when it was stored. */
data class KeyValueEntity(
    val id: Long,
    val key: String,
    val value: String,
    val timeStamp: Long,
)
