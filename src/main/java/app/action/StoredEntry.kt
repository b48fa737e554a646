package app.action

/**
 * One key-value row of the marketing SDK's storage: its row [id] (-1 before it is written), the
 * [key], the [value] text and its [timestamp]. The template-campaign rows reuse it, with the
 * campaign id as the key and the expiry time as the timestamp.
 */
data class StoredEntry(
    val id: Long,
    val key: String,
    val value: String,
    val timestamp: Long,
) {
    /** The template-campaign row as its cursor reads it: id, campaign id, expiry time, payload. */
    constructor(id: Long, key: String, timestamp: Long, value: String) : this(id, key, value, timestamp)
}
