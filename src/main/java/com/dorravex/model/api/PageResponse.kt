/*
 * Serializable page envelope: a success flag, the page data, and an error that is null when
 * absent.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class PageResponse(
    val success: Boolean,
    val data: PageResponseData,
    val error: String? = null
)
