/*
 * Serializable holder for a profile header image's optional tag and URL.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileHeaderImage(
    val tag: String? = null,
    val url: String? = null,
)
