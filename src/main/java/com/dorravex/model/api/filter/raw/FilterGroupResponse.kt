package com.dorravex.model.api.filter.raw

import com.dorravex.model.api.filter.FilterValue
import kotlinx.serialization.Serializable

/**
 * A filter group as the backend sends it; any key may be missing and decodes as null.
 * FilterGroup checks that all are present.
 */
@Serializable
data class FilterGroupResponse(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val filters: List<FilterValue>? = null,
)
