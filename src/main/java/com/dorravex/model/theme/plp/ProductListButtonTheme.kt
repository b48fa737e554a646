/*
 * Carries optional sort and filter label themes, each null when its key is absent from input.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductListButtonTheme(

    @SerialName("sort")
    val sort: LabelTheme? = null,

    @SerialName("filter")
    val filter: LabelTheme? = null,
)
