/*
 * Wraps one MoEngageEnvironment value, defaulting to DEFAULT when built directly. The secondary
 * constructor is the decoding entry point, and the companion holds the enum serializer shared with
 * MoEngageEnvironmentConfigSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config3

import environment.MoEngageEnvironment
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class MoEngageEnvironmentConfig(
    val environment: MoEngageEnvironment = MoEngageEnvironment.DEFAULT
) {
    // Used by the serializer; fails unless the environment was read.
    constructor(seen: Int, environment: MoEngageEnvironment?) : this(
        environment.also {
            // The check runs inside also, before the cast, so a missing element fails with a
            // missing-field error rather than a cast failure on null; seen 0 throws, seen 1
            // passes.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, MoEngageEnvironmentConfigSerializer.descriptor)
            }
        } as MoEngageEnvironment
    )

    override fun toString(): String = "MoEngageEnvironmentConfig(environment=$environment)"

    companion object {
        val serializers = arrayOf(createSimpleEnumSerializer("com.moengage.core.model.environment.MoEngageEnvironment", MoEngageEnvironment.values()))
    }
}
