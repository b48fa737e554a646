package ui.filter

import app.filter.FilterGroup2
import app.filter.FilterGroupValue2

/**
 * Function object returning a group's values, usable wherever a (FilterGroup2) ->
 * List<FilterGroupValue2> is expected.
 */
object FilterGroupStateAccessor : Function1<FilterGroup2, List<FilterGroupValue2>> {
    override fun invoke(filterGroupState: FilterGroup2): List<FilterGroupValue2> = filterGroupState.values
}
