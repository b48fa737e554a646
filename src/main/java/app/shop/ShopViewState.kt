package app.shop

import com.dorravex.model.api.Category

/** The shop screen's title state: the open [category] and whether its name shows as the title. */
data class ShopViewState(
    val showCategoryTitle: Boolean = false,
    val category: Category? = null,
)
