/*
 * Wraps an AttributeRecord as a payload built on demand: invoke() serializes the record to JSON
 * with its generated serializer, pairs it with the key "Attribute" in a LogData, and passes that
 * to C_2.c.
 */
package app.attributes.log

import app.attributes.model.AttributeRecord
import app.logging.JsonEncoder
import app.logging2.LogData
import kotlin.collections.C_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UID(
    @JvmField val attribute: AttributeRecord,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Both branches build the same value, so opCode does not change the result.
     */
    override fun invoke(): Any = when (opCode) {
        0 -> {
            C_2.c(LogData("Attribute", JsonEncoder.encode(AttributeRecord.serializer(), attribute)))
        }
        else -> {
            C_2.c(LogData("Attribute", JsonEncoder.encode(AttributeRecord.serializer(), attribute)))
        }
    }
}
