package app.filter

import app.event.NavigationEvent

/**
 * State of the filter sheet: loading, the groups to show, the category they belong to and a
 * one-shot event.
 */
data class FilterViewState(
    val isLoading: Boolean,
    val filterGroups: List<FilterGroup2>,
    val categoryId: String,
    val event: NavigationEvent?,
)
