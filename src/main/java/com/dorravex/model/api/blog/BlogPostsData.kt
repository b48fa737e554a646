/*
 * Holds the response payload: the blogPosts list and the nextCursor string, each null when its key
 * is absent.
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostsData(
    @SerialName("blogPosts")
    val blogPosts: List<BlogPost>? = null,
    @SerialName("nextCursor")
    val nextCursor: String? = null
)
