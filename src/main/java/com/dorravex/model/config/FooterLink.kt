/*
 * Serializable footer link holding optional payload, title and type strings; absent keys decode as
 * null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FooterLink(
    @SerialName("payload")
    val payload: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("type")
    val type: String? = null
)
