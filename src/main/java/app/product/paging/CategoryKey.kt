/*
 * Wraps a Category as a paging source key with a fixed string form.
 */
package app.product.paging

import com.dorravex.model.api.Category

data class CategoryKey(val category: Category) : CategoryKey2() {
    override fun toString(): String = "Category(category=$category)"
}
