/*
 * Serializable flags for the apple, google and facebook providers, each false unless set.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class SupportedSSOProviders(
    val apple: Boolean = false,
    val google: Boolean = false,
    val facebook: Boolean = false
)
