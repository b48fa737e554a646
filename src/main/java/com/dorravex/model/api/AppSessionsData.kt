/*
 * Wraps an optional lockStatus value; a missing key decodes to null.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppSessionsData(
    @SerialName("lockStatus")
    val lockStatus: LockStatus? = null,
)
