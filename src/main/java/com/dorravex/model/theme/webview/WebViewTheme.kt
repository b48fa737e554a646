/*
 * Top-level serializable web view theme, whose navigation bar and modal button sections both
 * default to null.
 */
package com.dorravex.model.theme.webview

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

@Serializable
data class WebViewTheme(
    val navigationBar: NavigationBarTheme? = null,
    val modalButtons: WebViewModalButtonsTheme? = null,
)
