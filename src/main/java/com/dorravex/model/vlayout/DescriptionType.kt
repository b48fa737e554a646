/*
 * Names five description formats, markdown, plain, HTML, webview and URL, each serialized under
 * its lowercase name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DescriptionType {
    @SerialName("markdown")
    MARKDOWN,
    @SerialName("plain")
    PLAIN,
    @SerialName("html")
    HTML,
    @SerialName("webview")
    WEBVIEW,
    @SerialName("url")
    URL
}
