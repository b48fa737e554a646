/*
 * Lists the supported size guide service, with one entry serialized as "kiwi".
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SizeGuideService {
    @SerialName("kiwi")
    KIWI
}
