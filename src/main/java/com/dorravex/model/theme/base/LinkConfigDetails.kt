package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the JSON strings, so renaming constants keeps accepted values.
 */
@Serializable
enum class LinkConfigDetails {
    @SerialName("language")
    Language,

    @SerialName("market")
    Market,

    @SerialName("notificationsStatus")
    NotificationsStatus,
    @SerialName("orders")
    Orders,

    /** The detail text is the selected currency code (MenuItemFactory's Settings entry). */
    @SerialName("currency")
    Currency
}
