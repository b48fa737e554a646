package app.filter

/**
 * One selectable value of a [FilterGroup2] as the filter sheet shows it.
 */
data class FilterOption(
    val id: String,
    val title: String,
    val isSelected: Boolean,
)
