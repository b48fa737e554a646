/*
 * Serializable container for modal button styling, whose product-button theme defaults to null.
 */
package com.dorravex.model.theme.webview

import kotlinx.serialization.Serializable

@Serializable
data class WebViewModalButtonsTheme(
    val articleShoppableProducts: WebViewArticleShoppableProducts? = null,
)
