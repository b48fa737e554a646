/*
 * Serializable styling for shoppable-product buttons in articles: two optional label themes, with
 * height 40 and inset 12 by default.
 */
package com.dorravex.model.theme.webview

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class WebViewArticleShoppableProducts(
    val basketButton: LabelTheme? = null,
    val addToBagButton: LabelTheme? = null,
    val buttonHeight: Float = 40f,
    val buttonInset: Float = 12f,
)
