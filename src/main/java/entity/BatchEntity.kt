package entity

import org.json.JSONObject

/**
 * One stored batch of the marketing SDK: its row [id] (-1 before it is written), the batch JSON,
 * how often sending it was retried and the retry reasons as JSON array text.
 */
data class BatchEntity(
    val id: Long,
    val batchData: JSONObject,
    val retryCount: Int,
    val retryReason: String,
)
