/*
 * Supplies log text, built on demand, for caching, rejecting and saving a UserAttribute, chosen by
 * opCode.
 */
package app.attributes.log

import app.attributes.data.UserAttribute
import app.dispatch.ConditionValidator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CachedAttributeLog(
    @JvmField val handler: ConditionValidator,
    @JvmField val attributeData: UserAttribute,
    @JvmField val opCode: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * opCode 0 and values other than 1 print the whole attributeData through its toString().
     * opCode 1 prints only its value field, for the message that reports an unacceptable unique
     * id.
     */
    override fun invoke(): Any = when (opCode) {
        0 -> "Core_UserAttributeHandler cacheAttribute() : Will cache attribute: $attributeData"
        1 -> "Core_UserAttributeHandler trackUserAttribute() Not an acceptable unique id ${attributeData.value}"
        else -> "Core_UserAttributeHandler trackUserAttribute(): Saved user attribute: $attributeData"
    }
}
