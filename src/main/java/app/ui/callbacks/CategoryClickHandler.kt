package app.ui.callbacks

import com.dorravex.model.api.Category

/** What runs when a category of a list, row or grid is tapped, given that category. */
typealias CategoryClickHandler = (Category) -> Unit
