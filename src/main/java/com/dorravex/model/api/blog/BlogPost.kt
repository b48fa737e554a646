/*
 * Serializable blog post record in which every field has a default, so kotlinx decoding accepts
 * input that omits any field.
 */
package com.dorravex.model.api.blog

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.Serializable

/**
 * The body is held as plain text, HTML and Markdown, plus pageHtml, and any of these may be null;
 * tags defaults to an empty list, but metafields may be null.
 */
@Serializable
data class BlogPost(
    val id: String? = null,
    val createdAt: String? = null,
    val title: String? = null,
    val image: ImageConfig? = null,
    val url: String? = null,
    val body: String? = null,
    val bodyHtml: String? = null,
    val pageHtml: String? = null,
    val bodyMarkdown: String? = null,
    val tags: List<String> = listOf(),
    val metafields: List<MetaFieldConfig>? = null,
)
