/*
 * Binds a two-argument callback to a fixed FilterGroup2 and FilterOption so it can run with no
 * arguments. The function is stored erased as Function2<*, *, Unit>, and invoke casts it back
 * before passing first and second.
 */
package app.ui.effects

import app.filter.FilterGroup2
import app.filter.FilterOption

class ActionInvoker : Function0<Unit> {

    val kind: Int

    val function: Function2<*, *, Unit>

    val first: FilterGroup2

    val second: FilterOption

    constructor(function: Function2<*, *, Unit>, first: FilterGroup2, second: FilterOption, kind: Int) {
        this.kind = kind
        this.function = function
        this.first = first
        this.second = second
    }

    // kind picks which of the lambda bodies sharing this class runs
    override fun invoke() {
        // Both branches make the same call, so every kind value gives the same result.
        when (this.kind) {
            0 -> {
                (this.function as Function2<FilterGroup2, FilterOption, Unit>).invoke(this.first, this.second)
                return Unit
            }
            else -> {
                (this.function as Function2<FilterGroup2, FilterOption, Unit>).invoke(this.first, this.second)
                return Unit
            }
        }
    }
}
