/*
 * Names the sort options and maps each one to the matching known sort order ID.
 */
package com.dorravex.model.api.filter

enum class SortBy {
    Recommended,
    New,
    MostPopular,
    PriceLowHigh,
    PriceHighLow,
    Alphabetically,
    AlphabeticallyDescending,
    Date,
    DateDescending;

    /**
     * The when has no else branch, so a new constant fails to compile until it gets a mapping; for
     * example, PriceLowHigh gives SortOrderId(PRICE_LOW_TO_HIGH), whose value() is
     * "PRICE_LOW_TO_HIGH".
     */
    fun toFilterValueId(): FilterValueId.SortOrderId = when (this) {
        Recommended -> FilterValueId.SortOrderId(KnownSortOrderId.RECOMMENDED)
        New -> FilterValueId.SortOrderId(KnownSortOrderId.NEW)
        MostPopular -> FilterValueId.SortOrderId(KnownSortOrderId.MOST_POPULAR)
        PriceLowHigh -> FilterValueId.SortOrderId(KnownSortOrderId.PRICE_LOW_TO_HIGH)
        PriceHighLow -> FilterValueId.SortOrderId(KnownSortOrderId.PRICE_HIGH_TO_LOW)
        Alphabetically -> FilterValueId.SortOrderId(KnownSortOrderId.ALPHABETICALLY)
        AlphabeticallyDescending -> FilterValueId.SortOrderId(KnownSortOrderId.ALPHABETICALLY_DESCENDING)
        Date -> FilterValueId.SortOrderId(KnownSortOrderId.DATE)
        DateDescending -> FilterValueId.SortOrderId(KnownSortOrderId.DATE_DESCENDING)
    }
}
