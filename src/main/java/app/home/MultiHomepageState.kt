/*
 * Holds the home screen state for several homepages as one immutable value, with items as a list
 * of ModuleConfig lists next to the themes, selected product state, page data and user input. As a
 * data class it gets equals, hashCode, copy and componentN from all eight properties. Nothing in
 * this class ties index to the size of items.
 */
package app.home

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

data class MultiHomepageState(
    val index: Int,
    val items: List<List<ModuleConfig>>,
    val switcher: HomepageSwitcherTheme?,
    val logo: HomepageThemeNavLogo?,
    val topBarTheme: HomepageNavBarTheme?,
    val selectedProductState: ProductState?,
    val data: PageData,
    val userInputData: UserInputData
) : HomeState() {
    /**
     * Prints a short "Multi(...)" label with every property in constructor order, which puts
     * selectedProductState before data.
     */
    override fun toString(): String =
        "Multi(index=$index, items=$items, switcher=$switcher, logo=$logo, topBarTheme=$topBarTheme" +
            ", selectedProductState=$selectedProductState, data=$data, userInputData=$userInputData)"
}
