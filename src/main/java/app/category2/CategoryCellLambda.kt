package app.category2

import com.dorravex.model.api.Category

/**
 * Key of one category cell in the category grid: the category's uuid, made once per category, so
 * two categories with the same id still get distinct keys.
 */
class CategoryCellLambda : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        (p1 as Number).toInt()
        return (p2 as Category).uuid
    }

    companion object {
        val keyLambda = CategoryCellLambda()
    }
}
