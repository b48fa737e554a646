package app.settings

/**
 * The older settings selector's callbacks on [viewModel] ([kind] 0 a value picked, 1 the selector
 * opened). What the view model did with them is not in the tree and no caller builds
 * login.ComposeContent kind 6, so they do nothing.
 */
class SettingsAction(@Suppress("unused") private val viewModel: SettingsViewModel, @Suppress("unused") private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
