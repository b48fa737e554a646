/*
 * Preloads a product by slug when no page id is given, or by page id together with related
 * products. Each non-null emission becomes a product state, which is handed to loadProductPage.
 */
package app.page

import app.category.ProductStateFactory
import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.flow.collectLatest

suspend fun PageViewModel.pageLoadCoroutine(
    pageId: String?,
    slug: String?,
    variant: String?,
    theme: PageTheme?,
    sections: List<ModuleConfig>
) {
    when (pageId) {
        // When pageId is null, slug must be non-null, or the !! throws.
        null -> pageService.preloadProduct(slug!!)
        else -> pageService.preloadProductAndRelated(pageId)
    }.collectLatest {
        it ?: return@collectLatest
        val productState = productStateMapper.createProductState(it, false)
        loadProductPage(variant, theme, sections, productState)
    }
}
