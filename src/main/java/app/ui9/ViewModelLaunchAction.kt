/*
 * When invoked, gets a scope from the view model and passes a scheduleRefresh body to pk.J_2.B.
 */
package app.ui9

class ViewModelLaunchAction(
    @JvmField val viewModel: CalendarViewModel,
    @JvmField val expand: Boolean,
    @JvmField val instant: Boolean
) : Function0<Unit> {
    override operator fun invoke() {
        // An instant call (true) gives false here, and any other call gives true.
        val shouldForceRefresh: Boolean = !instant
        val scope = androidx.lifecycle.g0_2.j(this.viewModel)
        val dispatcher = pk.T_2.c
        val refresh: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { scheduleRefresh(viewModel, expand, shouldForceRefresh) }
        pk.J_2.B(
            scope,
            dispatcher,
            null,
            refresh,
            2
        )
    }
}
