/*
 * Lists the sort order IDs known to the model, each carrying a string value that exactly matches
 * its constant name.
 */
package com.dorravex.model.api.filter

enum class KnownSortOrderId(val value: String){
    RECOMMENDED("RECOMMENDED"),
    NEW("NEW"),
    MOST_POPULAR("MOST_POPULAR"),
    PRICE_LOW_TO_HIGH("PRICE_LOW_TO_HIGH"),
    PRICE_HIGH_TO_LOW("PRICE_HIGH_TO_LOW"),
    ALPHABETICALLY("ALPHABETICALLY"),
    ALPHABETICALLY_DESCENDING("ALPHABETICALLY_DESCENDING"),
    DATE("DATE"),
    DATE_DESCENDING("DATE_DESCENDING")
}
