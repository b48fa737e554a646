/*
 * Function values that turn tags and filter values into query fragments and pull products or ids
 * out of page results.
 */
package app.product.paging

import app.filter2.FilterValue2
import com.dorravex.model.api.Tag
import com.dorravex.model.api.product.Product

/**
 * Empty tagType falls back to "tag" and unknown relations use ":"; a compareAt tag ignores its
 * value and becomes is_price_reduced:true. Example: type price, relation less_than, value 50 gives
 * price:<50.
 */
internal val TAG_CLAUSE: (Tag) -> String = {
    val type = it.tagType.ifEmpty { "tag" }
    var value = it.value
    var opSymbol = when (it.relation) {
        "equals" -> ":"
        "not_equals" -> ":-"
        "less_than" -> ":<"
        "greater_than" -> ":>"
        else -> ":"
    }
    val field = if (type == "compareAt") {
        value = "true"
        opSymbol = ":"
        "is_price_reduced"
    } else type
    field + opSymbol + value
}

/**
 * Produces tag:\"value\" with literal backslashes, so the quotes survive inside the outer quoted
 * filter string.
 */
internal val TAG_EXACT: (Tag) -> String = { tag: Tag ->
    "tag:\\\"${tag.value}\\\""
}

internal val PARENTHESIZE: (String) -> String = { s -> "($s)" }

internal val FILTER_VALUE_NAME: (FilterValue2) -> String = {
    it.value.value()
}

internal val PAGE_TAG_IDS: (List<FilterOptionPages>) -> List<List<List<Product>>> = {
    it.map { page -> page.pages.map { page -> page.products } }
}

internal val PRODUCT_ID: (Product) -> String? = {
    it.id
}
