/*
 * Per-tab settings decoded from JSON, pairing a product cell theme with an empty-state theme;
 * either key may be omitted, leaving null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabConfig(
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme? = null,
)
