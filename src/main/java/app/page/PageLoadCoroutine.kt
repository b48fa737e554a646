package app.page

import app.category.ProductStateFactory
import com.dorravex.model.api.PageTheme
import kotlinx.coroutines.flow.collectLatest

suspend fun PageViewModel.pageLoadCoroutine(
    pageId: String?,
    slug: String?,
    variant: String?,
    theme: PageTheme,
    sections: List<String>
) {
    // Without a pageId the slug is required, and a null slug throws NullPointerException.
    when (pageId) {
        null -> pageService.preloadProduct(slug!!)
        else -> pageService.preloadProductAndRelated(pageId)
    }.collectLatest {
        // Null emissions are skipped, so the last loaded product page stays shown.
        it ?: return@collectLatest
        val productState = ProductStateFactory.createProductState(vennConfig, it)
        loadProductPage(
            variant = variant,
            theme = theme,
            sections = sections,
            product = productState
        )
    }
}
