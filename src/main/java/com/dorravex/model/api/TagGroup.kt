package com.dorravex.model.api

/**
 * Grouping of [Tag] entries under a title.
 *
 * @property groupTitle Title of the group.
 * @property tags       Tags that belong to this group.
 */
data class TagGroup(
    val groupTitle: String,
    val tags: List<Tag>
)
