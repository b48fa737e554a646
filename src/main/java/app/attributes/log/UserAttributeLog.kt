/*
 * Holds the fixed log messages of the user attribute handler that need no runtime data. invoke()
 * maps each opCode from 0 to 14 to one constant string, and every other value to the
 * already-tracked message. No attribute or value is captured, so the result depends on opCode
 * alone.
 */
package app.attributes.log

import app.dispatch.ConditionValidator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MethodPathPathScope(
    @JvmField val handler: ConditionValidator,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Any opCode outside 0 to 14, negatives included, falls to the else branch and reports an
     * attribute that was already tracked.
     */
    override fun invoke(): Any = when (opCode) {
        0 -> {
            "Core_UserAttributeHandler cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well"
        }
        1 -> {
            "Core_UserAttributeHandler getEventForCustomAttribute() : Not a valid date type"
        }
        // Like 6 and 8, this text stops at the method prefix ending in ": " and carries no detail
        // of its own.
        2 -> {
            "Core_UserAttributeHandler getEventForTimestamp() : "
        }
        3 -> {
            "Core_UserAttributeHandler getEventForTimestamp() : Not a valid date type"
        }
        4 -> {
            "Core_UserAttributeHandler processUserUniqueId(): Processing User Unique Id"
        }
        5 -> {
            "Core_UserAttributeHandler processUserUniqueId(): Force logout the user"
        }
        6 -> {
            "Core_UserAttributeHandler processUserUniqueId(): "
        }
        7 -> {
            "Core_UserAttributeHandler syncIfRequired() : Unique id set, will sync data"
        }
        8 -> {
            "Core_UserAttributeHandler trackUserAttribute() : "
        }
        // opCode 9 differs from 8 only by lacking the trailing " : ", so the two do not produce
        // identical log lines.
        9 -> {
            "Core_UserAttributeHandler trackUserAttribute()"
        }
        10 -> {
            "Core_UserAttributeHandler trackUserAttribute() : Data tracking is disabled"
        }
        11 -> {
            "Core_UserAttributeHandler trackUserAttribute() Attribute name cannot be null or empty."
        }
        12 -> {
            "Core_UserAttributeHandler trackUserAttribute() : Filtering null values in Array if exists"
        }
        13 -> {
            "Core_UserAttributeHandler trackUserAttribute() : No need to cache custom attributes, will track attribute."
        }
        // opCode 14 reports rejection of an empty array, while 12 only notes that null elements in
        // an array are filtered.
        14 -> {
            "Core_UserAttributeHandler trackUserAttribute() Cannot Track User Attribute with Empty Array Value"
        }
        else -> {
            "Core_UserAttributeHandler trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server."
        }
    }
}
