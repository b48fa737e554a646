package com.dorravex.model.shared

import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleConfig

/**
 * One page's state: modules to render, their loaded data, user input, and optional theme, title
 * and the id of the product the page shows.
 */
data class PageContent(
    val isLoading: Boolean,
    val moduleList: List<ModuleConfig>,
    val displayData: PageData,
    val userInputData: UserInputData,
    val theme: PageTheme?,
    val pageTitle: String?,
    val productId: String? = null
)
