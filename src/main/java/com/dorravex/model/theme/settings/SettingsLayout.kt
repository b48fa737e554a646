package com.dorravex.model.theme.settings

import Bk.SerialName
import Bk.Serializable

@Serializable
enum class SettingsLayout{
    /**
     * The serial names are the wire values; constants can be renamed freely.
     */
    @SerialName("country") Country,
    @SerialName("language") Language,
    @SerialName("currency") Currency,
    @SerialName("location") Location,
    @SerialName("image") Image,
    @SerialName("cloneStore") CloneStore
}
