/*
 * Lists six settings kinds whose encoded names come from SerialName, so renaming a constant keeps
 * serialized data readable.
 */
package com.dorravex.model.theme.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SettingsLayout{
    @SerialName("country") Country,
    @SerialName("language") Language,
    @SerialName("currency") Currency,
    @SerialName("location") Location,
    @SerialName("image") Image,
    /**
     * Serialized as camel-case "cloneStore".
     */
    @SerialName("cloneStore") CloneStore
}
