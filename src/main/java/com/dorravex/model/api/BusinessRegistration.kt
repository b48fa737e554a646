/*
 * Carries business registration details as a serializable record; each field has a default, so
 * decoding accepts input with keys missing.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coordinates default to null, which keeps an unset location apart from a real zero.
 */
@Serializable
data class BusinessRegistration(
    @SerialName("businessName")
    val businessName: String = "",
    @SerialName("businessPhoneNumber")
    val businessPhoneNumber: String = "",
    @SerialName("branchLocationLatitude")
    val branchLocationLatitude: Double? = null,
    @SerialName("branchLocationLongitude")
    val branchLocationLongitude: Double? = null,
    @SerialName("businessType")
    val businessType: String = "",
    @SerialName("tradeLicense")
    val tradeLicense: String = "",
    @SerialName("vatNumber")
    val vatNumber: String = "",
)
