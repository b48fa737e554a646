package Ae

/**
 * The filter groups content of AppUtils.FiltersScreen (R8 merged it into this name): only the
 * never-built FiltersScreen makes it and its body exists nowhere, so it draws nothing; it keeps the
 * groups, the filters theme and the value-click handler it is made with.
 */
class f_2(
    @Suppress("unused") private val filterGroups: Any?,
    @Suppress("unused") private val filtersTheme: Any?,
    @Suppress("unused") private val onFilterValueClicked: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}
}
