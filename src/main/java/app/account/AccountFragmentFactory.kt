package app.account

import account.AccountFragment
import androidx.core.os.bundleOf
import app.navigation.BaseFragment
import app.settings.ClickSource

/**
 * Builds the account screen container. The click source becomes its "toolbar_style" argument,
 * which the container hands on to the account screen it picks as the toolbar type.
 */
object AccountFragmentFactory {
    fun newInstance(source: ClickSource): BaseFragment =
        AccountFragment().apply {
            arguments = bundleOf("toolbar_style" to source)
        }
}
