package app.filter.stack

import app.filter.FilterGroup2

/**
 * The item key of the active filter stack's row (ui.filter.ActiveFilterStackLambda kind 0 builds it
 * as [kind] 10 over the same [filters] list it draws): the id of the filter group at the index, so a
 * chip keeps its place while the row changes.
 */
class ActiveFilterKeyLambda(@Suppress("unused") private val kind: Int, private val filters: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (filters[index] as FilterGroup2).id
}
