/*
 * Enumerates where a blog list subtitle comes from.
 */
package com.dorravex.model.theme.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubtitleSource {
    @SerialName("dateAndTag")
    DateAndTag,

    /**
     * Has no SerialName, so its JSON name is Unknown.
     */
    Unknown,
}
