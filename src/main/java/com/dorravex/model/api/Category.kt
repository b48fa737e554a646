/*
 * Holds a category decoded from JSON; every property has a default, so absent keys fall back to
 * empty values, and the key "metafields" fills metaFields.
 */
package com.dorravex.model.api

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.LinkConfig
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serializer skips the transient properties. A new uuid is made with each construction, and
 * equals compares it, so two decodings of identical JSON are unequal, while copy keeps the uuid.
 */
@Serializable
public data class Category(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val handle: String = "",
    val image: ImageConfig? = null,
    val tags: List<Tag> = emptyList(),
    @SerialName("metafields") val metaFields: List<MetaFieldConfig> = emptyList(),
    val relatedCategories: List<RelatedCategory> = emptyList(),
    val featuredContent: FeaturedContent? = null,
    @Transient val link: LinkConfig? = null,
    @Transient val children: List<Category> = emptyList(),
    @Transient val products: List<Product> = emptyList(),
    @Transient val uuid: String = UUID.randomUUID().toString(),
)
