/*
 * Category key holding a tag list and a limit that defaults to 10.
 */
package app.product.paging

import com.dorravex.model.api.Tag

data class TrendingNowProducts(
    val tags: List<Tag>,
    val limit: Int = 10
) : CategoryKey2() {

    override fun toString(): String = "TrendingNow(tags=$tags, limit=$limit)"
}
