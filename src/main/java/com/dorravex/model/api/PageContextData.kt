/*
 * Page context with a required page id and storekey, and a nullable language code.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class PageContextData(
    val pageId: String,
    val languageCode: String?,
    val storekey: String
)
