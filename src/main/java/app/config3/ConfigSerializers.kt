package app.config3

import app.serialization.ConfigSerializer
import kotlinx.serialization.KSerializer

/**
 * The OptOutConfig form of [ConfigSerializer] (type 1), as the object that @Serializable(with = ...)
 * takes.
 */
object OptOutConfigSerializer : KSerializer<Any> by ConfigSerializer(1)

/**
 * The TrackingConfig form of [ConfigSerializer] (type 2), as the object that @Serializable(with = ...)
 * takes.
 */
object TrackingConfigSerializer : KSerializer<Any> by ConfigSerializer(2)
