package app.tags

import app.network.StoreApi
import app.network.result.Success
import com.dorravex.model.api.TagGroup

/**
 * Loads the tags relevant to a category and groups them by tag type, one filter group each.
 */
class TagGroupRepository(private val storeApi: StoreApi) {

    /**
     * A failed request gives no groups, so the filter sheet shows only its sort group.
     */
    suspend fun loadTagGroups(categoryId: String): List<TagGroup> {
        val result = storeApi.getRelevantTags(categoryId)
        val tags = (result as? Success)?.data ?: return emptyList()
        return tags.groupBy { it.tagType }.map { (type, grouped) -> TagGroup(type, grouped) }
    }
}
