package app.filter.ui

import app.filter.FilterOption

/**
 * The click of one option row in a filter's option list (ItemRenderLambda): hands [option] to the
 * list's [onOptionClick].
 */
class OptionClickAction(
    private val onOptionClick: Function1<*, *>,
    private val option: FilterOption,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onOptionClick as (FilterOption) -> Any?).invoke(option)
    }
}
