/*
 * Builds the first home screen state for one of three layouts, then starts loading the modules
 * that layout shows. When invoked, it reads the view model's config and takes the first case that
 * applies: secondary-only, a non-empty list of homepages, or the single homepage. Each case
 * filters the configured modules through the page service. It then publishes a state holding empty
 * page data and the theme parts for the chosen index. Only after that does it call loadHomePages
 * with the matching SectionType, so later updates for that section find a state of the matching
 * type to cast. The scope argument is not used.
 */
package app.home

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import kotlinx.coroutines.CoroutineScope

/**
 * secondaryOnly takes priority over both other cases; viewModel supplies the config, the mutable
 * state, the page service and the stored customer.
 */
internal class HomepageLoader(
    private val secondaryOnly: Boolean,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableState = viewModel.mutableState
        val config = viewModel.config
        if (secondaryOnly) {
            // homepages[index] throws if the index is outside the list, while getOrNull on the
            // switcher list just yields a null theme for that index.
            val index = config.infoConfig.secondaryHomepageIndex
            val modules = viewModel.pageService.filterVisibleModules(config.infoConfig.homepages[index], null, null)
            // Retry until the state is replaced without a concurrent change in between.
            do {
                // Each pass re-reads the customer from preferences and builds a fresh PageData
                // with six empty maps, so a retry after a failed compareAndSet picks up the latest
                // values.
                val current = mutableState.value
                val switcherTheme = config.theme.homepageTheme?.navigationBar?.homepageSwitcher?.getOrNull(index)
                val logo = config.theme.homepageTheme?.logoOverride(index)
                val navBarTheme = config.theme.homepageTheme?.getNavBarTheme(index)
                val customer = viewModel.sharedPreferences.customer
                val data = PageData(
                    emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                    null, null, customer = customer
                )
                val userInputData = UserInputData(null)
            } while (!mutableState.compareAndSet(
                    current,
                    SecondaryHomepageState(
                        data = data, userInputData = userInputData, selectedProductState = null,
                        topBarTheme = navBarTheme, switcher = switcherTheme, logo = logo, items = modules
                    )
                )
            )
            // Loading starts only once the state holds a SecondaryHomepageState; the return skips
            // the two other cases.
            viewModel.loadHomePages(modules, SectionType.SECONDARY)
            return
        }
        // An empty homepages list falls through to the single-homepage case below.
        if (config.infoConfig.homepages.isNotEmpty()) {
            // Each homepage is filtered separately and keeps its list position, so pages[0] lines
            // up with the index-0 theme lookups below.
            val pages = config.infoConfig.homepages.map { homepage ->
                viewModel.pageService.filterVisibleModules(homepage, null, null)
            }
            // The state starts with page 0 selected, and its switcher, logo and bar theme are all
            // taken for index 0.
            do {
                val current = mutableState.value
                val switcherTheme = config.theme.homepageTheme?.navigationBar?.homepageSwitcher?.getOrNull(0)
                val logo = config.theme.homepageTheme?.logoOverride(0)
                val navBarTheme = config.theme.homepageTheme?.getNavBarTheme(0)
                val customer = viewModel.sharedPreferences.customer
                val data = PageData(
                    emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                    null, null, customer = customer
                )
                val userInputData = UserInputData(null)
            } while (!mutableState.compareAndSet(
                    current,
                    MultiHomepageState(0, pages, switcherTheme, logo, navBarTheme, null, data, userInputData)
                )
            )
            // Every page is loaded under MULTIPLE, one call per page in list order.
            for (modules in pages) {
                viewModel.loadHomePages(modules, SectionType.MULTIPLE)
            }
            return
        }
        // Fallback when secondaryOnly is false and no homepages list is configured.
        val modules = viewModel.pageService.filterVisibleModules(config.infoConfig.homepage, null, null)
        do {
            val current = mutableState.value
            val switcherTheme = config.theme.homepageTheme?.navigationBar?.homepageSwitcher?.getOrNull(0)
            val logo = config.theme.homepageTheme?.logoOverride(0)
            val navBarTheme = config.theme.homepageTheme?.getNavBarTheme(0)
            val customer = viewModel.sharedPreferences.customer
            val data = PageData(
                emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                null, null, customer = customer
            )
            val userInputData = UserInputData(null)
        } while (!mutableState.compareAndSet(
                current,
                PrimaryHomepageState(
                    data = data, userInputData = userInputData, selectedProductState = null,
                    topBarTheme = navBarTheme, switcher = switcherTheme, logo = logo, items = modules
                )
            )
        )
        // loadHomePages runs only after a PrimaryHomepageState has been stored.
        viewModel.loadHomePages(modules, SectionType.PRIMARY)
    }
}
