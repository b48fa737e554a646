/*
 * Serializable lock header: status plus start, end and cache times, each nullable.
 */
package com.dorravex.model.api.lock

import kotlinx.serialization.Serializable

@Serializable
data class LockHeaderResponse(
    val lockStatus: LockHeaderStatus?,
    val lockStartTime: Long?,
    val lockEndTime: Long?,
    val lockCacheTimestamp: Long?
)
