/*
 * Response envelope where an absent success key decodes as false and an absent data key as null.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppSessionsResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("data")
    val data: AppSessionsData? = null,
)
