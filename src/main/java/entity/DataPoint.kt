package entity

/**
 * One stored event of the marketing SDK before batching: its JSON text [details], its row [id]
 * (-1 before it is written) and [gtime], the time it was recorded.
 */
data class DataPoint(
    val details: String,
    val id: Long,
    val gtime: Long,
)
