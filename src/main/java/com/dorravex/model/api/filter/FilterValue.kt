/*
 * Converts a single filter option between JSON and a model with a non-null name and value.
 * Decoding reads the raw FilterValueResponse shape and passes it through toFilterValue, which
 * rejects a null name or value with IllegalArgumentException and turns a null isDefault into
 * false. Encoding writes all three fields back into that same raw shape. The string helpers decode
 * through this serializer using defaultJson.
 */
package com.dorravex.model.api.filter

import com.dorravex.model.api.BaseResponse
import com.dorravex.model.api.filter.raw.FilterValueResponse
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = FilterValue.FilterValueSerializer::class)
data class FilterValue(
    val name: String,
    val value: String,
    val isDefault: Boolean,
) : BaseResponse() {

    override fun deserialize(jsonString: String): FilterValue {
        return defaultJson.decodeFromString(FilterValue.serializer(), jsonString)
    }

    override fun deserializeArray(jsonString: String): List<FilterValue> {
        return defaultJson.decodeFromString(ListSerializer(FilterValue.serializer()), jsonString)
    }

    object FilterValueSerializer : KSerializer<FilterValue> {
        override val descriptor: SerialDescriptor
            get() = FilterValueResponse.serializer().descriptor

        /**
         * toFilterValue is private to the companion but still reachable here, since a nested
         * object may use its enclosing class's private companion members.
         */
        override fun deserialize(decoder: Decoder): FilterValue {
            return decoder.decodeSerializableValue(FilterValueResponse.serializer())
                .toFilterValue()
        }

        /**
         * isDefault is always written as a concrete Boolean, so a decoded null comes back out as
         * false.
         */
        override fun serialize(encoder: Encoder, value: FilterValue) {
            encoder.encodeSerializableValue(
                FilterValueResponse.serializer(),
                FilterValueResponse(
                    name = value.name,
                    value = value.value,
                    isDefault = value.isDefault
                )
            )
        }
    }

    companion object {
        private fun FilterValueResponse.toFilterValue(): FilterValue {
            if (name == null) throw IllegalArgumentException("FilterValue.name cannot be null")
            if (value == null) throw IllegalArgumentException("FilterValue.value cannot be null")
            return FilterValue(
                name = name,
                value = value,
                isDefault = isDefault ?: false,
            )
        }
    }
}
