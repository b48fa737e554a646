/*
 * Loads categories for a list of handles from the endpoint in numbered pages and swaps in any
 * image URL configured for a category's id. Categories seen through observeCategory go into an
 * in-memory map keyed by id, which reset clears.
 */
package category

import app.bridge.ServiceHolder
import app.config2.InfoConfigRepository
import app.network.StoreApi
import app.prefs.ResettableStore
import app.prefs.VennConfig
import com.dorravex.model.api.Category
import com.dorravex.model.shared.ImageConfig

class CategoryRepository(
    vennEndpoint: ServiceHolder,
    vennConfig: VennConfig
) : ResettableStore {

    private val endpoint = vennEndpoint
    private val config = vennConfig
    private var categoryCache = HashMap<String, Category>()

    suspend fun getCategories(handles: List<String>): List<Category> {
        val cached = handles.mapNotNull { categoryCache[it] }
        return fetchCategoriesInChunks(handles)
    }

    suspend fun fetchCategoriesInChunks(handles: List<String>): List<Category> {
        val pages = ArrayList<List<Category>>()
        // Pages are 1-based, 250 categories each
        for (page in 1..handles.size / 250 + 1) {
            endpoint.fetchCategoryList(handles, 250, page)?.let { pages.add(it) }
        }
        return pages.flatMap { categories ->
            categories.map { category ->
                val imageUrl = (config as InfoConfigRepository).getInfoConfig().categoryImages[category.id]
                if (!imageUrl.isNullOrEmpty()) {
                    category.copy(image = ImageConfig(url = imageUrl))
                } else {
                    category
                }
            }
        }
    }

    fun observeCategory(handle: String) = endpoint.value
        .fetchCategory(handle)
        .doOnNext { categoryCache.putIfAbsent(it.id, it) }

    suspend fun getCategory(handle: String) =
        getCategories(listOf(handle)).firstOrNull() ?: Category()

    override fun reset() {
        categoryCache = HashMap()
    }
}
