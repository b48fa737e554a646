/*
 * Lists the sources a tertiary label may show; it holds one value.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TertiarySource {
    @SerialName("previewDate")
    PreviewDate
}
