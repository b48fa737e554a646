/*
 * Converts Event to and from kotlinx.serialization formats through four elements: name,
 * attributes, time and isInteractiveEvent. Decoding reads elements in whatever order the format
 * yields them and records each in a bit mask. It then passes the mask to Event's internal
 * constructor, which rejects missing required elements and fills absent optional ones. Encoding
 * always writes name and attributes, but writes time and the flag only when they differ from what
 * decoding would recompute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package moengage.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import org.json.JSONObject

internal object EventSerializer : GeneratedSerializer<Event> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.Event", this, 4).apply {
      addElement("name", false)
      addElement("attributes", false)
      // These two are marked optional, so a format may omit time and isInteractiveEvent. The
      // strings here are the keys that formats read and write.
      addElement("time", true)
      addElement("isInteractiveEvent", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    Event.serializers[1]!!,
    Long.serializer(),
    Boolean.serializer(),
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): Event {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    val serializers = Event.serializers
    var seen = 0
    var name: String? = null
    var attributes: JSONObject? = null
    var interactive = false
    var time: Long = 0
    var loop = true
    while (loop) {
      // -1 signals the end of the structure, and any index outside 0..3 is rejected.
      when (val index = input.decodeElementIndex(desc)) {
        -1 -> loop = false
        0 -> {
          name = input.decodeStringElement(desc, 0)
          seen = seen or 0x1
        }

        1 -> {
          // attributes is null until it is first seen, and it is passed as the previous value for
          // this element.
          attributes = input.decodeSerializableElement(desc, 1, serializers[1] as KSerializer<JSONObject>, attributes)
          seen = seen or 0x2
        }

        2 -> {
          time = input.decodeLongElement(desc, 2)
          seen = seen or 0x4
        }

        3 -> {
          interactive = input.decodeBooleanElement(desc, 3)
          seen = seen or 0x8
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)
    return Event(seen, name, attributes, time, interactive)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: Event) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.name)
    output.encodeSerializableElement(desc, 1, Event.serializers[1] as KSerializer<JSONObject>, value.attributes)
    // Time is skipped when it equals the clock read at this moment. This matches the decode side,
    // where an absent time is replaced by the clock.
    if (output.shouldEncodeElementDefault(desc, 2) || value.time != System.currentTimeMillis()) {
      output.encodeLongElement(desc, 2, value.time)
    }
    // The flag is skipped when it equals what i_2(1).n returns for the event key, the same value
    // the internal constructor uses when the flag is absent.
    if (output.shouldEncodeElementDefault(desc, 3) || value.interactive != io.sentry.hints.i_2(1).n(value.eventKey)) {
      output.encodeBooleanElement(desc, 3, value.interactive)
    }
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
