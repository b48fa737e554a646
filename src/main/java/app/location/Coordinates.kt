package app.location

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A place by [latitude] and [longitude], as the SDK's GeoLocation is sent; [GeoLocationSerializer]
 * writes and reads it.
 */
@Serializable(with = GeoLocationSerializer::class)
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) {
    /**
     * The serializer's constructor: [seen] has bit 1 for latitude and bit 2 for longitude; both
     * are required, so a value missing either throws MissingFieldException.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, latitude: Double, longitude: Double) : this(latitude, longitude) {
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, GeoLocationSerializer.descriptor)
        }
    }
}
