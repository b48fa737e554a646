/*
 * Converts a filter group between JSON and a model whose four fields are all non-null. Decoding
 * reads the raw FilterGroupResponse shape, then toFilterGroup checks each field and throws
 * IllegalArgumentException at the first null. Encoding copies the fields back into that same raw
 * shape, so both directions share one JSON layout. The two string helpers decode through this
 * serializer using defaultJson.
 */
package com.dorravex.model.api.filter

import com.dorravex.model.api.BaseResponse
import com.dorravex.model.api.filter.raw.FilterGroupResponse
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * With a custom serializer named here, FilterGroup.serializer() in this file returns
 * FilterGroupSerializer, not a generated one.
 */
@Serializable(with = FilterGroup.FilterGroupSerializer::class)
data class FilterGroup(
    val id: String,
    val title: String,
    val type: String,
    val filters: List<FilterValue>,
) : BaseResponse() {


    /**
     * Reads only jsonString and ignores this instance's fields; a null field in the JSON ends in
     * IllegalArgumentException.
     */
    override fun deserialize(jsonString: String): FilterGroup {
        return defaultJson.decodeFromString(FilterGroup.serializer(), jsonString)
    }

    override fun deserializeArray(jsonString: String): List<FilterGroup> {
        return defaultJson.decodeFromString(ListSerializer(FilterGroup.serializer()), jsonString)
    }

    object FilterGroupSerializer : KSerializer<FilterGroup> {
        /**
         * Borrowing the raw type's descriptor keeps the declared shape the same as the one
         * actually read and written.
         */
        override val descriptor: SerialDescriptor
            get() = FilterGroupResponse.serializer().descriptor

        /**
         * Checks run in field order, so with both id and type null the error names id.
         */
        private fun FilterGroupResponse.toFilterGroup(): FilterGroup {
            if (id == null) throw IllegalArgumentException("FilterGroup.id cannot be null")
            if (title == null) throw IllegalArgumentException("FilterGroup.id cannot title be null")
            if (type == null) throw IllegalArgumentException("FilterGroup.type cannot be null")
            if(filters == null) throw IllegalArgumentException("FilterGroup.filters cannot be null")

            return FilterGroup(
                id = id,
                title = title,
                type = type,
                filters = filters,
            )
        }

        override fun deserialize(decoder: Decoder): FilterGroup {
            return decoder.decodeSerializableValue(FilterGroupResponse.serializer())
                .toFilterGroup()
        }

        /**
         * Every field is non-null here, so encoding never writes nulls that decoding would reject.
         */
        override fun serialize(encoder: Encoder, value: FilterGroup) {
            encoder.encodeSerializableValue(
                FilterGroupResponse.serializer(),
                FilterGroupResponse(
                    id = value.id,
                    title = value.title,
                    type = value.type,
                    filters = value.filters
                )
            )
        }
    }
}
