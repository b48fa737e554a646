package entity

/**
 * One stored push campaign of the marketing SDK: its [campaignId], the app it was sent for, when
 * it was received, its notification payload as JSON text and its [timestamp].
 */
data class CampaignEntity(
    val campaignId: String,
    val appId: String,
    val receivedTime: Long,
    val payload: String,
    val timestamp: Long,
)
