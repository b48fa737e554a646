package app.filter2

/**
 * How the values of a [FilterGroup2] can be selected: one at a time or several together.
 */
enum class FilterType {
    SINGLE,
    MULTI,
}
