/*
 * Holds the styling of a blog feed: its navigation bar, list appearance and outer padding.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * Every field has a non-null default, so input lacking any of these keys still decodes.
 */
@Serializable
data class BlogFeedTheme(
    val navigationBar: NavigationBarTheme = NavigationBarTheme.empty,
    val list: ListTheme = ListTheme(),
    val padding: Padding = Padding.empty,
)
