package com.dorravex.model.api.filter.raw

import kotlinx.serialization.Serializable

/**
 * A filter value as the backend sends it; any key may be missing and decodes as null.
 * FilterValue checks name and value and takes a missing isDefault as false.
 */
@Serializable
data class FilterValueResponse(
    val name: String? = null,
    val value: String? = null,
    val isDefault: Boolean? = null,
)
