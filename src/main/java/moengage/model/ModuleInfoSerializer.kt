/*
 * Converts ModuleInfo to and from kotlinx.serialization formats as three required elements: name,
 * version and isNestedModule. Decoding loops over the element indices the format returns, stores
 * each value and sets bit 1, 2 or 4 in a mask. It then passes the mask to ModuleInfo's internal
 * constructor, which throws unless all three bits are set. Encoding writes all three elements
 * every time.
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

internal object ModuleInfoSerializer : GeneratedSerializer<ModuleInfo> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.ModuleInfo", this, 3).apply {
      addElement("name", false)
      addElement("version", false)
      addElement("isNestedModule", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    Boolean.serializer(),
  )

  override fun deserialize(decoder: Decoder): ModuleInfo {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var seen = 0
    var name: String? = null
    var version: String? = null
    // False is only a placeholder. If the element never arrives, bit 4 stays clear and the
    // constructor rejects the result.
    var isNestedModule = false
    var loop = true
    while (loop) {
      // -1 ends decoding, and any index other than 0, 1 or 2 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(desc)) {
        -1 -> loop = false
        0 -> {
          name = input.decodeStringElement(desc, 0)
          seen = seen or 0x1
        }

        1 -> {
          version = input.decodeStringElement(desc, 1)
          seen = seen or 0x2
        }

        2 -> {
          isNestedModule = input.decodeBooleanElement(desc, 2)
          seen = seen or 0x4
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)
    // The mask is the second argument because the internal constructor takes name first and seen
    // second.
    return ModuleInfo(name, seen, version, isNestedModule)
  }

  override fun serialize(encoder: Encoder, value: ModuleInfo) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.name)
    output.encodeStringElement(desc, 1, value.version)
    output.encodeBooleanElement(desc, 2, value.isNestedModule)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
