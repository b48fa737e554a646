package app.filter

/**
 * A filter group as the filter sheet shows it: its options, whether it is the open group and
 * whether more than one of its options may be selected.
 */
data class FilterGroup2(
    val id: String,
    val title: String,
    val options: List<FilterOption>,
    val isSelected: Boolean,
    val isMultiSelect: Boolean,
)
