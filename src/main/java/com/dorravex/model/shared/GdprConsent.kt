/*
 * Carries four consent flags as a kotlinx-serializable value.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable as h_2

/**
 * No property has a default, so decoding fails when any of the four flags is absent.
 */
@h_2
data class GdprConsent(
    val isAskForGdprConsent: Boolean,
    val appsflyerConsentDataUsage: Boolean,
    val appsflyerConsentAdsPersonalization: Boolean,
    val firebaseCollectionEnabled: Boolean,
)
