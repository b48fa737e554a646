/*
 * Describes one selectable filter value with its display name, backend id and default flag.
 */
package app.filter2

import com.dorravex.model.api.filter.FilterValueId

data class FilterValue2(
    val name: String,
    val value: FilterValueId,
    val isDefault: Boolean,
) {

    override fun toString(): String =
        "FilterValue(name=$name, value=$value, isDefault=$isDefault)"

}
