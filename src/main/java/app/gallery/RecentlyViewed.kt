package app.gallery

import app.repository.AppPrefs
import app.shared.ui.AppHelpers

/**
 * Puts [productId] first in the stored recently viewed list, without duplicates; the list that
 * [loadRecentlyViewedProducts] reads.
 */
fun ProductLoadDependencies.addRecentlyViewed(productId: String) {
    val recent = listOf(productId) + vennSharedPreferences.recentlyViewed.filter { it != productId }
    AppHelpers.putStringListPref((vennSharedPreferences as AppPrefs).prefs, "recentlyViewed", recent)
}
