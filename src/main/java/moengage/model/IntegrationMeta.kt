@file:OptIn(InternalSerializationApi::class)

package moengage.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The integration the SDK runs under (its type, such as a cross-platform plugin, and version).
 */
@Serializable(with = IntegrationMetaSerializer::class)
data class IntegrationMeta(
  val type: String,
  val version: String,
) {
  // Used by IntegrationMetaSerializer; both fields are required.
  internal constructor(seen: Int, type: String?, version: String?) : this(
    kotlin.run {
      if (3 != (seen and 3)) {
        throwMissingFieldException(seen, 3, IntegrationMetaSerializer.descriptor)
      }
      type!!
    },
    version!!,
  )
}
