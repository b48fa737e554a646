/*
 * Four optional cell stylings: selected and unselected, each for regular and placeholder cells.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key absent from the input stays null; "unselectedPlaceholder" maps to unSelectedPlaceholder.
 */
@Serializable
data class BundleCellTheme(
    @SerialName("selected")
    val selected: BundleCellItemTheme? = null,
    @SerialName("unselected")
    val unselected: BundleCellItemTheme? = null,
    @SerialName("selectedPlaceholder")
    val selectedPlaceholder: BundleCellItemTheme? = null,
    @SerialName("unselectedPlaceholder")
    val unSelectedPlaceholder: BundleCellItemTheme? = null
)
