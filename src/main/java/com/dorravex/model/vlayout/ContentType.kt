/*
 * Tells whether content is plain text or HTML, serialized in lowercase.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContentType {
    @SerialName("plain")
    Plain,

    @SerialName("html")
    Html
}
