/*
 * Converts IntegrationMeta to and from kotlinx.serialization formats as two required string
 * elements, type and version. Decoding collects each element as it arrives, sets bit 1 for type
 * and bit 2 for version, and hands the mask with the raw values to IntegrationMeta's constructor.
 * Encoding writes both elements every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package moengage.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object IntegrationMetaSerializer : GeneratedSerializer<IntegrationMeta> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.IntegrationMeta", this, 2).apply {
      addElement("type", false)
      addElement("version", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): IntegrationMeta {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var seen = 0
    var type: String? = null
    var version: String? = null
    var loop = true
    while (loop) {
      // Elements may arrive in any order. -1 ends the loop, and indices other than 0 and 1 throw
      // UnknownFieldException.
      when (val index = input.decodeElementIndex(desc)) {
        -1 -> loop = false
        0 -> {
          type = input.decodeStringElement(desc, 0)
          seen = seen or 0x1
        }

        1 -> {
          version = input.decodeStringElement(desc, 1)
          seen = seen or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)
    // When an element is absent, its variable stays null and its bit stays clear; for example,
    // type alone gives seen 1.
    return IntegrationMeta(seen, type, version)
  }

  override fun serialize(encoder: Encoder, value: IntegrationMeta) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.type)
    output.encodeStringElement(desc, 1, value.version)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
