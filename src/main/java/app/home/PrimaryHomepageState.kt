/*
 * Holds the state for a single homepage with one flat ModuleConfig list; as a data class its
 * equality and copy use all seven properties.
 */
package app.home

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

/**
 * Here data comes before selectedProductState, unlike the other homepage states, so positional
 * constructor calls and destructuring must follow this order.
 */
data class PrimaryHomepageState(
    val items: List<ModuleConfig>,
    val switcher: HomepageSwitcherTheme?,
    val logo: HomepageThemeNavLogo?,
    val topBarTheme: HomepageNavBarTheme?,
    val data: PageData,
    val selectedProductState: ProductState?,
    val userInputData: UserInputData
) : HomeState() {
    /**
     * Prints a "Primary(...)" label in constructor order instead of the class name.
     */
    override fun toString(): String =
        "Primary(items=$items, switcher=$switcher, logo=$logo, topBarTheme=$topBarTheme, data=$data" +
            ", selectedProductState=$selectedProductState, userInputData=$userInputData)"
}
