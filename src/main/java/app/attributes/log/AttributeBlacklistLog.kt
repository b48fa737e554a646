/*
 * Builds log messages for user-attribute tracking on demand: invoke() picks one of three texts by
 * opCode, so a message is only formatted when a logger calls the function.
 */
package app.attributes.log

import app.attributes.model.AttributeRecord
import app.dispatch.ConditionValidator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.Lambda

class AttributeBlacklistLog(
    @JvmField val handler: ConditionValidator,
    @JvmField val attributeData: I_2,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * opCode 0 and any value other than 1 put attributeData.a into the text through a string
     * template. opCode 1 casts that value to AttributeRecord, which throws ClassCastException if
     * it holds another type. It then names the attribute and lists the accepted data types.
     */
    override fun invoke(): Any = when (opCode) {
        0 -> {
            "Core_UserAttributeHandler trackUserAttribute() : Will try to sync attribute to server, attribute: ${attributeData.a}"
        }
        1 -> {
            "Core_UserAttributeHandler Not supported data-type for attribute name: ${(attributeData.a as AttributeRecord).name}. Supported data types: String, " +
                "Int, Long, Double, Float, Boolean, Date, IntArray, FloatArray, DoubleArray, ShortArray " +
                ", LongArray, Array<Int>, Array<String>, Array<Short>, Array<Float>, Array<Double>, Array<Long>" +
                "GeoLocation, Location, JSONObject and JSONArray"
        }
        else -> {
            "Core_UserAttributeHandler trackUserAttribute() User attribute blacklisted. ${attributeData.a}"
        }
    }
}
