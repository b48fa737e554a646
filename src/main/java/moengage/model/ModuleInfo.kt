/*
 * Describes a module by name, version and whether it is nested, serialized through
 * ModuleInfoSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package moengage.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ModuleInfoSerializer::class)
data class ModuleInfo(
  val name: String,
  val version: String,
  val isNestedModule: Boolean,
) {
  // Used by ModuleInfoSerializer; all three fields are required.
  internal constructor(name: String?, seen: Int, version: String?, isNestedModule: Boolean) : this(
    kotlin.run {
      // The check runs first, inside the first argument, so seen 3 (no isNestedModule) raises the
      // missing-field exception before any !! can fail.
      if (7 != (seen and 7)) {
        throwMissingFieldException(seen, 7, ModuleInfoSerializer.descriptor)
      }
      name!!
    },
    version!!,
    isNestedModule,
  )
}
