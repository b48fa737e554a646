package Ae

/**
 * The filter groups content of AppUtils.FiltersScreen, the second class R8 named Ae.f (the first is
 * AppUiUtils.loginScreen's signup content, [f_2]): only the never-built FiltersScreen makes it and
 * its body exists nowhere, so it draws nothing; it keeps the groups, the filters theme and the
 * value-click handler it is made with.
 */
class f_2_b(
    @Suppress("unused") private val filterGroups: Any?,
    @Suppress("unused") private val filtersTheme: Any?,
    @Suppress("unused") private val onFilterValueClicked: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}
}
