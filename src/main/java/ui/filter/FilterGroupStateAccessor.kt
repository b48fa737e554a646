package ui.filter

import app.filter.FilterGroup2
import app.filter.FilterOption

/**
 * Function object returning a group's values, usable wherever a (FilterGroup2) ->
 * List<FilterOption> is expected.
 */
object FilterGroupStateAccessor : Function1<FilterGroup2, List<FilterOption>> {
    override fun invoke(filterGroupState: FilterGroup2): List<FilterOption> = filterGroupState.options
}
