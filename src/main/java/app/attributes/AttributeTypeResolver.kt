package app.attributes

import moengage.model.AttributeType
import java.util.Date

/** Picks the [AttributeType] of a tracked attribute's value: dates are timestamps, all else general. */
object AttributeTypeResolver {
    fun resolve(value: Any): AttributeType = if (value is Date) AttributeType.TIMESTAMP else AttributeType.GENERAL
}
