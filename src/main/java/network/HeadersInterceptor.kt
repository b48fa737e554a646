/*
 * Rewrites each outgoing request to carry store, app build, locale, currency and signed-in
 * customer headers read from preferences, plus a storekey query parameter. Optional values are
 * added only when their preference is present, and a schedule version override also switches the
 * request into preview mode with caching disabled.
 */
package network

import app.prefs.VennSharedPreferences
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.repository.AppPrefs
import app.constants.AppConstants
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

internal class HeadersInterceptor(
        private val localePreferences: LocalePrefs,
        private val shopifyPreferences: AuthPrefs,
        private val vennPreferences: VennSharedPreferences,
        private val constants: AppConstants
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Falls back to the device language when no language was chosen.
        val locale = localePreferences.getLanguageSelected() ?: Locale.getDefault().language

        val request = chain.request().newBuilder()

        // vennPreferences must also be an AppPrefs; otherwise this cast throws ClassCastException
        // and the request never proceeds.
        val vennPrefs = vennPreferences as AppPrefs
        val customer = vennPrefs.getCustomer()
        // With no customer or no tags this is empty; tags "vip" and "new" become "vip, new".
        val customerTags : String? = customer?.tags?.joinToString() ?: ""

        val headers = chain.request().headers
                .newBuilder().apply {
                    add("storekey", constants.storeKey())
                    this@HeadersInterceptor.run {
                        add("version-number", "1.1.20026")
                        add("version-code", "20026")
                        add("mobile-client", "android")
                        // Only "zh" is rewritten, to "zh-Hans"; any other code such as "en" is
                        // sent as is.
                        add("language-code", when (locale) {
                            "zh" -> "zh-Hans"
                            else -> locale
                        })
                        add("app-version", "1.1.20026")
                        add("app-build-number", "20026")
                    }
                    add("currencyCode", vennPrefs.getCurrencyCodeSelected() ?: "")
                    localePreferences.getCountrySelected()?.let { adding -> add("X-International-Pricing", adding.uppercase(Locale.ROOT)) }

                    // addUnsafeNonAscii lets values with non-ASCII characters through, which add
                    // would reject with an exception.
                    shopifyPreferences.getCustomerId()?.let { adding -> addUnsafeNonAscii("customerId", adding) }
                    vennPrefs.sharedPreferences.getString("referralCode", null)?.let { adding -> add("X-GoAffPro-Value", adding) }
                    shopifyPreferences.sharedPreferences.getString("customerShopifyAccessToken", null)?.let { adding -> add("X-Shopify-Customer-Access-Token", adding) }
                    shopifyPreferences.getUsername()?.let { adding -> add("customerEmail", adding) }
                    customerTags?.takeIf { it.isNotBlank() }?.apply { addUnsafeNonAscii("customerTags", this) }

                    // add appends beside any header already on the request, whereas set replaces
                    // existing values of that name, so the preview and cache headers end up
                    // single-valued.
                    localePreferences.sharedPreferences.getString("scheduleVersionOverride", null)?.let { scheduleVersionOverride: String ->
                        add("schedulable-version", scheduleVersionOverride)
                        set("X-Venn-Apps-Preview", true.toString())
                        set("Cache-control", "no-cache")
                    }

                    vennPrefs.sharedPreferences.getString("merchandisingSessionId", null)?.let { adding -> set("X-Venn-Merchandising-SID", adding) }

                }
                .build()

        // The store key is sent twice, as a header and as a query parameter on the original URL.
        return chain.proceed(request.headers(headers)
                .url(chain.request().url.newBuilder().addQueryParameter("storekey", constants.storeKey()).build()
                ).build()
        )
    }
}
