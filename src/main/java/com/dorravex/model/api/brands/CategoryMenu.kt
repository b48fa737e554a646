/*
 * Holds category menu entries at three levels, decoded by kotlinx.serialization.
 */
package com.dorravex.model.api.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so an absent key decodes to no entries.
 */
@Serializable
data class CategoryMenu(
    @SerialName("parents")
    val parents: List<CategoryMenuItem> = emptyList(),
    @SerialName("children")
    val children: List<CategoryMenuItem> = emptyList(),
    @SerialName("subChildren")
    val subChildren: List<CategoryMenuItem> = emptyList()
)
