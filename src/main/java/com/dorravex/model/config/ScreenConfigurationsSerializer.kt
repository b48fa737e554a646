package com.dorravex.model.config

import com.dorravex.model.shared.EnumIgnoreUnknownSerializer

/**
 * Hands every constant to the base serializer, with Unknown as the fallback for screens this
 * build does not know.
 */
object ScreenConfigurationsSerializer :
    EnumIgnoreUnknownSerializer<ScreenConfigurations>(ScreenConfigurations.values(), ScreenConfigurations.Unknown)
