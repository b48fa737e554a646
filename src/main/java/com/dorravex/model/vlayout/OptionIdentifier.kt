/*
 * Names one of three option slots, written in JSON as "option1" through "option3".
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OptionIdentifier {
    @SerialName("option1")
    Option1,

    @SerialName("option2")
    Option2,

    @SerialName("option3")
    Option3,
}
