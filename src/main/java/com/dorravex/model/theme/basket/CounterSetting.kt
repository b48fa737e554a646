package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Values as serialised in theme JSON.
@Serializable
enum class CounterSetting {
  /**
   * Changing these strings breaks decoding of existing theme JSON.
   */
  @SerialName("always") Always,
  @SerialName("never") Never,
  @SerialName("notEmpty") NotEmpty,
}
