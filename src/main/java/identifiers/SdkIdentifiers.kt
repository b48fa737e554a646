package identifiers

/** The user identifiers sent with each batch: the unique user id and the segment id, if set. */
data class SdkIdentifiers(
    val userId: String?,
    val segmentId: String?,
)
