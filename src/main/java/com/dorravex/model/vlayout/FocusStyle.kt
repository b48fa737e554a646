/*
 * Maps the JSON strings "default", "link" and "disabled" to enum constants; any other string fails
 * to decode.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FocusStyle {
    @SerialName("default")
    Default,

    @SerialName("link")
    Link,

    @SerialName("disabled")
    Disabled
}
