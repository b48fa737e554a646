/*
 * Lets kotlinx.serialization write BigDecimal values as doubles and read them back from their
 * decoded string form.
 */
package com.dorravex.model.shared

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalAdapter : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.DOUBLE)

    public override fun serialize(encoder: Encoder, value: BigDecimal): Unit =
        encoder.encodeDouble(value.toDouble())

    /**
     * Text that is not a valid number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public override fun deserialize(decoder: Decoder): BigDecimal {
        return BigDecimal(decoder.decodeString())
    }
}
