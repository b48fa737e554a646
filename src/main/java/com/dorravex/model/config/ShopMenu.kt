/*
 * Describes one shop menu entry with an optional image, title and link plus metafields, and nests
 * child entries of the same type to form a tree. Absent lists decode as empty, and children is
 * keyed by its property name.
 */
package com.dorravex.model.config

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopMenu(
    @SerialName(value = "image")
    val image: String? = null,
    @SerialName(value = "title")
    val title: String? = null,
    @SerialName(value = "link")
    val link: LinkConfig? = null,
    @SerialName(value = "metafields")
    val metaFields: List<MetaFieldConfig> = emptyList(),
    val children: List<ShopMenu> = emptyList()
)
