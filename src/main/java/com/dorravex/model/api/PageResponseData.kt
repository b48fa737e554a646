/*
 * Serializable page payload: title, content type, context, module pages and a nullable theme.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class PageResponseData(
    val pageTitle: String?,
    val contentType: PageContentType,
    val pageContext: PageContextData,
    val modulePages: List<ModulePages>,
    val theme: PageTheme?
)
