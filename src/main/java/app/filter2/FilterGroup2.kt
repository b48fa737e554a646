/*
 * Holds one filter group: its id, title, type and chosen values, printed by a readable toString.
 */
package app.filter2

data class FilterGroup2(
    val id: String,
    val title: String,
    val type: FilterType,
    val values: List<FilterValue2>,
) {

    override fun toString(): String =
        "FilterGroup(id=$id, title=$title, type=$type, values=$values)"

}
