/*
 * Holds a filter value ID, either a known sort order or any other string; value() gives its string
 * form.
 */
package com.dorravex.model.api.filter

sealed class FilterValueId {

    data class SortOrderId(val id: KnownSortOrderId) : FilterValueId()

    data class Other(val id: String) : FilterValueId()

    fun value(): String {
        return when (this) {
            is SortOrderId -> this.id.value
            is Other -> this.id
        }
    }
}
