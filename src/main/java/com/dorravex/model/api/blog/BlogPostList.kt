/*
 * Wraps a blog list response's success flag around its BlogPostsData payload.
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostList(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: BlogPostsData? = null
)
