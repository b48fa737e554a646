/*
 * Represents a tracked event as a name, JSON attributes, a key built from both, a timestamp and an
 * interactive flag. The public constructor takes the current time. EventSerializer instead calls
 * the internal constructor with a bit mask of the fields it decoded, and that constructor fills
 * any absent optional field the same way the public one does.
 */
@file:OptIn(InternalSerializationApi::class)

package moengage.model

import app.serialization.JsonObjectSerializer
import app.utils.EventKeys
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import org.json.JSONObject

@Serializable(with = EventSerializer::class)
internal class Event {
  constructor(name: String, attributes: JSONObject) {
    this.name = name
    this.attributes = attributes
    this.eventKey = EventKeys.create(name, attributes).toString()
    this.time = System.currentTimeMillis()
    this.interactive = io.sentry.hints.i_2(1).n(this.eventKey)
  }

  // Used by EventSerializer; bits of [seen] mark which fields were decoded.
  internal constructor(seen: Int, name: String?, attributes: JSONObject?, time: Long, isInteractive: Boolean) {
    // Bits 1 and 2 mean name and attributes, which are both required. For example, seen 5 (name
    // and time) gives 3 and 5 = 1, which is not 3, so the missing-field exception is thrown.
    if (3 != (3 and seen)) {
      throwMissingFieldException(seen, 3, EventSerializer.descriptor)
    }
    this.name = name!!
    this.attributes = attributes!!
    this.eventKey = EventKeys.create(name, attributes).toString()
    // Bits 4 and 8 mark a decoded time and flag. When a bit is clear, the clock reading or
    // i_2(1).n of the event key stands in, as in the public constructor.
    this.time = if (seen and 4 == 0) {
      System.currentTimeMillis()
    } else {
      time
    }
    this.interactive = if (seen and 8 == 0) {
      io.sentry.hints.i_2(1).n(eventKey)
    } else {
      isInteractive
    }
  }

  /**
   * Name of the event
   */
  val name: String

  /**
   * Attributes of the event
   */
  val attributes: JSONObject
  val eventKey: String
  val time: Long

  /**
   * Whether the event is interactive
   */
  val interactive: Boolean

  override fun toString(): String {
    return "Event{name='" + name + "', attributes=" + attributes + ", isInteractiveEvent=" + interactive + '}'
  }

  companion object {
    /**
     * Slots are indexed by descriptor element. Only attributes needs a non-builtin serializer, so
     * the other slots stay null.
     */
    internal val serializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(null, JsonObjectSerializer(), null, null)
  }
}
