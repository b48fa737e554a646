/*
 * Callback whose index chooses what to persist. Index 0 saves a string list as
 * shippingDestinations in the app prefs. Any other index commits a string as
 * customerShopifyAccessToken in the auth prefs.
 */
package app.config2

import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import timber.log.Timber
import kotlin.jvm.functions.Function1

class PreferenceSaver(private val owner: ServiceContainer, private val index: Int) :
    Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (index) {
            0 -> {
                // The cast checks only that it is a List. Elements that are not strings fail
                // later, when they are written.
                val destinations = it as List<String>
                Timber.e("Loaded shipping destincations to share prefs")
                val preferences = owner.vennSharedPreferences as AppPrefs
                AppHelpers.putStringListPref(preferences.prefs, "shippingDestinations", destinations)
            }

            else -> {
                val accessToken = it as String
                Timber.e("Refreshed customer shopify access token")
                AppHelpers.putStringPrefCommit(owner.shopifySharedPreferences.prefs, "customerShopifyAccessToken", accessToken)
            }
        }
    }
}
