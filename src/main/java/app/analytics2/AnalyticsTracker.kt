/*
 * Relays shopping and account events from the app to Firebase Analytics and to each marketing SDK
 * that has been configured. The track methods build a property map from cached product data,
 * stored preferences and the signed-in customer, then pass it to sendEvent. sendEvent normalises
 * the event name and forwards the event to Firebase and then to each SDK in a fixed order,
 * skipping any SDK whose key, token or config is missing. onUserLoggedIn and updateLocale also
 * push user identity and attributes to those SDKs. Personal fields are SHA-256 hashed by the
 * companion helpers, and the companion timer and the SDKs' static fields are state shared across
 * calls.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.currency.CurrencyHandler
import app.messaging.AdjustTracker
import app.messaging.AppsFlyerTracker
import app.messaging.AttentiveInitializer
import integrations.FacebookHelper as FacebookTracker
import app.messaging.MoEngageBridge
import integrations.OmetriaHelper as OmetriaTracker
import app.messaging.ProductIdList
import app.messaging.PushNotificationHelper
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import app.repository.AppPrefs
import app.analytics.AnalyticsRepository
import app.init.BackgroundTask
import app.logging.Logger as SdkLogger
import events.EventProperties
import app.tasks2.Job as SdkJob
import instancemanager.SdkInstanceManager
import moengage.model.SdkInstance
import app.analytics4.EmailKey
import app.sync.ApiClient
import visitor.SessionPreferences
import app.analytics4.ExternalIdKey
import app.analytics4.PhoneNumberKey
import app.analytics4.StartedCheckoutEvent
import app.analytics4.UnnamedEventKey
import app.analytics4.UnnamedProfileKey
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import timber.log.Timber
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.Timer

/**
 * The preferences object is cast to AppPrefs wherever the customer, shipping address, advertising
 * id or raw prefs are read. The instance passed in must therefore be an AppPrefs, or those casts
 * throw ClassCastException.
 */
class AnalyticsTracker(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    val vennSharedPreferences: VennSharedPreferences,
    private val productService: ProductRepository2,
    private val vennConfig: VennConfig,
    private val dorraVexFlyer: AppsFlyerTracker,
    private val vennMoEngage: MoEngageBridge,
    private val vennAdjust: AdjustTracker,
    private val vennFacebook: FacebookTracker,
    private val vennOmetria: OmetriaTracker,
    private val vennKlaviyo: PushNotificationHelper,
    private val vennAttentive: AttentiveInitializer,
) : AnalyticsRepository {
    /**
     * Sends the bag-add event with a price taken from the cached product's variation, then reports
     * the same item to Attentive when the Attentive config is set. An uncached product or an
     * unknown variation gives price 0.0 and an empty product name rather than an error.
     */
    override fun trackAddToBag(
        productId: String,
        variationId: String,
        sellingPlanId: String?,
        syncToCart: Boolean,
    ) {
        // The 0.0 fallback lets the Attentive amount below still be built when the product or
        // variation is not cached.
        val price =
            productService.findCachedProduct(productId)?.getProductVariationConfigById(variationId)?.price
                ?: 0.0
        // syncToCart picks the upsell name; both names have their own entry in the first Adjust
        // app's token table in sendEvent.
        val event = if (syncToCart) "added_upsell_to_basket" else "added_product_to_bag"
        // The same lookup for global_currency_price falls back to an empty string, so that key
        // holds either a number or text. The selling plan pair is spread in only when
        // sellingPlanId is non-null, so otherwise the key is absent rather than null.
        val data =
            hashMapOf<String, Any?>(
                "product_id" to productId,
                "product_name" to (productService.findCachedProduct(productId)?.name ?: ""),
                "variation_id" to variationId,
                "variation_price" to price,
                "global_currency_price" to
                    (
                        productService.findCachedProduct(productId)?.getProductVariationConfigById(variationId)?.price
                            ?: ""
                    ),
                "shipping_country" to ((vennSharedPreferences as AppPrefs).shippingAddress?.country ?: ""),
                *(sellingPlanId?.let { arrayOf("selling_plan_id" to it) } ?: arrayOf()),
            )
        sendEvent(event, data)
        // BigDecimal(Double) keeps the exact binary value of price, so 19.99 becomes a long
        // decimal slightly below 19.99. Currency.getInstance needs currencyCodeSelected to be a
        // valid ISO 4217 code or it throws. This runs before the config check, so that requirement
        // holds even when Attentive is not set up.
        val attentivePrice =
            io.sentry.internal.debugmeta.c_2(
                io.sentry.f1_2(
                    BigDecimal(price),
                    Currency.getInstance(vennSharedPreferences.currencyCodeSelected),
                ),
            )
        val attentiveItem = H5.b_2(A0.H_2(productId, variationId, attentivePrice))
        // Attentive reporting depends on the static config having been set; the item built above
        // is wrapped in a one-element list.
        if (AttentiveInitializer.config != null) {
            val items = listOf(attentiveItem)
            android.support.v4.media.session.b_2.R(items)
            G5.g_2.w().H(H5.a_2(items))
        }
    }

    /**
     * Fans one event out to each backend in turn: Firebase first, then AppsFlyer, Adjust,
     * MoEngage, Facebook, Ometria, Klaviyo and Exponea, each guarded by its own key or token
     * check. Each block recomputes the same normalised name and the same copy without nulls, so a
     * change to the naming rule has to be repeated in each block.
     */
    override fun sendEvent(
        eventName: String,
        hashMap: HashMap<String, Any?>,
    ) {
        // Logs at error level through Timber, so each event name and its full property map, hashed
        // fields included, reach whatever trees are planted.
        Timber.e("Sending analytics event: $eventName - $hashMap")
        val bundle = Bundle()
        hashMap.map {
            when {
                // Only price and value are stored as numbers. A value under those keys that is not
                // a Double, such as the Int 5 or a String, becomes 0.0. The items entry is left
                // out of the bundle, and every other value is stored as text, so a null value
                // becomes the string null.
                it.key == "price" || it.key == "value" -> bundle.putDouble(it.key, it.value as? Double ?: 0.0)
                it.key != "items" -> bundle.putString(it.key, it.value.toString())
                else -> {}
            }
        }
        bundle.putString("storekey", vennConfig.getInfoConfig().storeKey)
        bundle.putString("shopify_instance", vennConfig.getInfoConfig().storeUrl)
        // Appends the store suffix, then replaces every colon, comma and whitespace character with
        // an underscore. For example, add to cart with suffix _uk becomes add_to_cart_uk. Every
        // literal event name compared later in this method is matched against this suffixed form.
        val ev =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        firebaseAnalytics.logEvent(ev, bundle)

        val appsFlyerApiKey = vennConfig.getInfoConfig().appsFlyerConfig?.appsFlyerApiKey
        val appsFlyerEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        // Copies the map without its null-valued entries, so {price=2.0, note=null} becomes
        // {price=2.0}. Each later SDK block makes its own copy the same way.
        val props = hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        if (!appsFlyerApiKey.isNullOrEmpty()) {
            // viewed_product and purchase are not sent to AppsFlyer at all. add_to_cart and
            // viewed_collection get AppsFlyer's af_ keys added on top of the original properties,
            // and every other name is sent with its properties unchanged.
            when (appsFlyerEventName) {
                "viewed_product" -> {}
                "add_to_cart" ->
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        appsFlyerEventName,
                        props.toMutableMap().also {
                            // These read the keys that trackAddToCart supplies: item_id, price and
                            // currency.
                            it["af_content_id"] = props["item_id"].toString()
                            it["af_price"] = props["price"].toString().toDouble()
                            it["af_currency"] = props["currency"].toString()
                        },
                    )
                "viewed_collection" ->
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        appsFlyerEventName,
                        props.toMutableMap().also {
                            // collection_id is converted through its text form to a Double before
                            // being sent as af_content_id.
                            it["af_content_id"] = props["collection_id"].toString().toDouble()
                            it["af_content_type"] = "collection"
                        },
                    )
                "purchase" -> {}
                else ->
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        appsFlyerEventName,
                        props,
                    )
            }
        }
        val adjustAndroidToken =
            vennConfig.getInfoConfig().adjustAndroidToken
        val adjustEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )

        val adjustProps =
            hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        if (!adjustAndroidToken.isNullOrEmpty()) {
            // Each Adjust app has its own event tokens; unknown event names are sent unchanged
            val adjustEventToken =
                when (adjustAndroidToken) {
                    "ADJUST_APP_TOKEN_1" ->
                        when (adjustEventName) {
                            "bookmarked_product" -> "rqh5jy"
                            "initiated_checkout" -> "8lnof1"
                            "logged_in" -> "3e6w26"
                            "forgot_password" -> "ix5148"
                            "view_item" -> "g0bpjx"
                            "opened_automatic_push_notification" -> "xhd9zk"
                            "opened_campaign_push_notification" -> "2ojugb"
                            "viewed_recommended_for_you" -> "waojro"
                            "opened_order_shipped_push_notification" -> "t2rrli"
                            "removed_bookmarked_product" -> "2bupa3"
                            "search" -> "fn5oue"
                            "viewed_shoppable_instagram_product" -> "9klg77"
                            "viewed_new_in" -> "cx1xgz"
                            "identify_customer" -> "beclr9"
                            "viewed_product" -> "182xm0"
                            "opened_restock_push_notification" -> "u2pfjt"
                            "added_restock_notification" -> "ajkfnj"
                            "login" -> "cld1k2"
                            "add_to_cart" -> "uqj68g"
                            "begin_checkout" -> "stk784"
                            "viewed_recently_viewed" -> "6zsosp"
                            "viewed_collection" -> "x7obhr"
                            "logged_out" -> "3xgg2m"
                            "complete_apple_pay" -> "k3lifd"
                            "added_product_to_bag" -> "8pxidm"
                            "removed_product_from_bag" -> "mkro1o"
                            "viewed_trending_now" -> "qe6847"
                            "purchased_product" -> "guv295"
                            "purchased_basket" -> "b0204a"
                            "signed_up" -> "rnf12m"
                            "search_failed" -> "3cwzo1"
                            "influenced_by_loyalty_lion" -> "btk3qe"
                            "loaded_screen" -> "b0z8gm"
                            "removed_restock_notification" -> "1000tu"
                            "purchased_upsell" -> "3rr73h"
                            "influenced_by_nosto" -> "3vprbv"
                            "booked_appointment" -> "hjrf2k"
                            "added_upsell_to_basket" -> "tf85hu"
                            "remove_from_cart" -> "b45xg0"
                            "opened_abandoned_basket_push_notification" -> "jlxw79"
                            "open_apple_pay" -> "4jxw6q"
                            "track_locale" -> "rttwxo"
                            "add_to_wishlist" -> "8eaggd"
                            else -> adjustEventName
                        }
                    "ADJUST_APP_TOKEN_2" ->
                        when (adjustEventName) {
                            "bookmarked_product" -> "y6u5vi"
                            "removed_bookmarked_product" -> "5nne8g"
                            "search" -> "x2qmzc"
                            "complete_google_pay" -> "jupnrd"
                            "start_checkout" -> "onqb5g"
                            "open_google_pay" -> "d9ozjs"
                            "added_product_to_bag" -> "twc7pj"
                            "removed_product_from_bag" -> "5y0tqs"
                            "purchased_product" -> "b3sjev"
                            "purchased_basket" -> "b2i08o"
                            "loaded_screen" -> "o72py1"
                            "influenced_by_nosto" -> "ytjjkm"
                            "view_product" -> "r8oicd"
                            else -> adjustEventName
                        }
                    "ADJUST_APP_TOKEN_3" ->
                        when (adjustEventName) {
                            "bookmarked_product" -> "hifoly"
                            "removed_bookmarked_product" -> "el1tzq"
                            "search" -> "bha134"
                            "complete_google_pay" -> "h00wde"
                            "start_checkout" -> "kres00"
                            "open_google_pay" -> "pcskno"
                            "added_product_to_bag" -> "ce9ipq"
                            "removed_product_from_bag" -> "ll7yxg"
                            "purchased_product" -> "1tf397"
                            "purchased_basket" -> "ejrzid"
                            "loaded_screen" -> "hww2i0"
                            "influenced_by_nosto" -> "yiw9vq"
                            "view_product" -> "4ooxxk"
                            else -> adjustEventName
                        }
                    else -> {
                        // With an unrecognised app token, the event below is still built and
                        // tracked, but with an empty token.
                        Timber.tag("ADJUST").e("COULD NOT FIND ADJUST APP")
                        ""
                    }
                }
            // Purchase events are excluded from Adjust.
            if (adjustEventName != "purchase") {
                val adjustEvent = AdjustEvent(adjustEventToken)
                // search_term, amount and currency_code are used only when they have the expected
                // runtime type; a search_term stored as a non-String is ignored here.
                val searchTerm = adjustProps["search_term"] as? String
                if (!searchTerm.isNullOrEmpty()) {
                    adjustEvent.addPartnerParameter("search_term", searchTerm)
                }
                // Amounts at or below the sentinel mean no amount was given
                val amount = adjustProps["amount"] as? Double ?: -999.99
                // A missing or non-Double amount becomes -999.99 and fails this test, so no amount
                // parameter is added. An amount of 12.5 passes and is added as the text 12.5.
                if (amount > -888.88) {
                    adjustEvent.addPartnerParameter("amount", amount.toString())
                }
                val currencyCode = adjustProps["currency_code"] as? String
                if (!currencyCode.isNullOrEmpty()) {
                    adjustEvent.addPartnerParameter("currency_code", currencyCode)
                }
                // Every property is then passed to addPartnerParameter as its key and toString
                // text, including the three already handled above.
                for ((key, value) in adjustProps) {
                    if (key == "purchased_basket") {
                        if (key != "value" && key != "price") {
                            continue
                        }
                        val revenue = value as? Double ?: 0.0
                        adjustEvent.setRevenue(revenue, adjustProps["currency"] as? String ?: "")
                    } else {
                        adjustEvent.addPartnerParameter(key, value.toString())
                    }
                }
                // Only these two event names carry revenue, set from the amount and currency_code
                // read above.
                if (adjustEventName == "complete_google_pay" || adjustEventName == "purchased_basket") {
                    adjustEvent.setRevenue(amount, currencyCode)
                }
                Adjust.trackEvent(adjustEvent)
            }
        }
        val moengageAppId = vennConfig.getInfoConfig().moengageAppId
        val moengEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        val moengeProps =
            hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        // MoEngage tracking needs both a configured app id and an existing default SDK instance;
        // without the instance the event is dropped without any log.
        if (!moengageAppId.isNullOrEmpty()) {
            val moengageProperties = EventProperties()
            for ((key, value) in moengeProps) {
                moengageProperties.addAttribute(key, value)
            }
            val sdkInstance = SdkInstanceManager.defaultInstance
            if (sdkInstance != null) {
                // The event is handed to the instance's task handler as a job tagged TRACK_EVENT.
                val trackTask = BackgroundTask(sdkInstance, context, moengEventName, moengageProperties, 8)
                sdkInstance.taskHandler.execute(SdkJob("TRACK_EVENT", false, trackTask))
            }
        }
        val facebookEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        val facebookProps =
            hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        // Facebook events are sent only when facebookApp is non-empty. Two event names are renamed
        // to Facebook's standard names, and all others pass through unchanged.
        if (FacebookTracker.facebookApp.isNotEmpty()) {
            val facebookBundle = Bundle()
            val facebookEvent =
                when (facebookEventName) {
                    "added_product_to_bag" -> "fb_mobile_add_to_cart"
                    "bookmarked_product" -> "fb_mobile_add_to_wishlist"
                    else -> facebookEventName
                }
            // Only product_id, product_name, currency_code and amount are read, so the Facebook
            // bundle carries just those and not the full map.
            val contentId = facebookProps["product_id"] as? String
            if (!contentId.isNullOrEmpty()) {
                facebookBundle.putString("fb_content_id", contentId)
            }
            val content = facebookProps["product_name"] as? String
            if (!content.isNullOrEmpty()) {
                facebookBundle.putString("fb_content", content)
            }
            val facebookCurrency = facebookProps["currency_code"] as? String
            if (!facebookCurrency.isNullOrEmpty()) {
                facebookBundle.putString("fb_currency", facebookCurrency)
            }
            // The amount selects one of three paths. A missing amount becomes -999.99 and takes
            // the call without a value. A non-negative amount on purchased_basket takes the
            // purchase path, and any other non-negative amount is passed as the value with the
            // bundle. Zero counts as an amount.
            val facebookAmount = facebookProps["amount"] as? Double ?: -999.99
            if (facebookAmount >= 0.0) {
                if (facebookEventName == "purchased_basket") {
                    val logger = FacebookTracker.appEventsLogger
                    if (logger != null) {
                        // Going through the string form keeps the decimal as printed, so 19.99
                        // becomes exactly 19.99, unlike the BigDecimal(Double) built in
                        // trackAddToBag.
                        val purchaseAmount = BigDecimal(facebookAmount.toString())
                        // For purchased_basket, currency_code must be present and a valid ISO 4217
                        // code, because Currency.getInstance throws on a null or unknown code.
                        val currency = Currency.getInstance(facebookCurrency)
                        val loggerImpl = logger.b
                        // The purchase call is skipped when isObjectCrashing reports the logger
                        // object, and any Throwable it raises is passed to
                        // CrashShieldHandler.handleThrowable.
                        if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                            try {
                                if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                                    try {
                                        if (b6.j_2.a()) {
                                            a.a_2.d0(
                                                T5.k.c,
                                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events",
                                            )
                                        }
                                        // The purchase path passes the amount and currency but not
                                        // facebookBundle, so the product id and name are not
                                        // attached to purchased_basket.
                                        loggerImpl.h(purchaseAmount, currency, null, false)
                                    } catch (e1: Throwable) {
                                        CrashShieldHandler.handleThrowable(e1, loggerImpl)
                                    }
                                }
                            } catch (e1: Throwable) {
                                CrashShieldHandler.handleThrowable(e1, loggerImpl)
                            }
                        }
                    }
                } else {
                    val logger = FacebookTracker.appEventsLogger
                    if (logger != null) {
                        logger.b.d(facebookEvent, facebookAmount, facebookBundle)
                    }
                }
            } else {
                val logger = FacebookTracker.appEventsLogger
                if (logger != null) {
                    logger.b.e(facebookEvent, facebookBundle)
                }
            }
        }

        val ometriaEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        val ometriaProps =
            hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        // OmetriaTracker.products is shared static state. Each purchased_product event appends an
        // entry built from its product_id, and each purchased_basket event empties the list, so
        // entries build up only between basket purchases.
        if (OmetriaTracker.ometriaApp.isNotEmpty()) {
            val products = OmetriaTracker.products
            if (ometriaEventName == "purchased_basket") {
                (ometriaProps["value"] as? String)?.toDoubleOrNull()
                ometriaProps["currency"] as? String ?: ""
                products.clear()
            }
            if (ometriaEventName == "purchased_product") {
                products.add(l5.a_2(ometriaProps["product_id"] as? String ?: ""))
            }
        }

        val klaviyoEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        val klaviyoProps =
            hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        // The Klaviyo block runs only with a non-empty apiKey. A logged_out event takes the
        // mb.c_2.c() branch, and no event is built for it.
        if (PushNotificationHelper.apiKey.isNotEmpty()) {
            if (klaviyoEventName == "logged_out") {
                mb.c_2.c()
            } else {
                // The unchecked cast accepts any List at runtime; a missing or non-List items
                // value becomes an empty list.
                @Suppress("UNCHECKED_CAST")
                val items = klaviyoProps["items"] as? List<String> ?: emptyList()
                // Only these two names build an event. total is the text form of value, so a
                // missing value is sent as the string null.
                val klaviyoEvent =
                    when (klaviyoEventName) {
                        "klaviyo_purchased_basket" ->
                            nb.a_2(UnnamedEventKey("purchased_basket")).also {
                                it.l1("total", klaviyoProps["value"].toString())
                                it.l1("product_ids", ProductIdList(items))
                            }
                        "klaviyo_initiated_checkout" ->
                            nb.a_2(StartedCheckoutEvent.STARTED_CHECKOUT).also {
                                it.l1("total", klaviyoProps["value"].toString())
                                it.l1("product_ids", ProductIdList(items))
                            }
                        else -> null
                    }
                if (klaviyoEvent != null) {
                    mb.c_2.a.a(klaviyoEvent)
                }
            }
        }

        val bloomreachAccessToken = vennConfig.getInfoConfig().bloomreachConfig?.accessToken
        val bloomEventName =
            (eventName + (vennConfig.getInfoConfig().dropStoreEventSuffix)).replace(
                "[:,\\s]".toRegex(),
                "_",
            )
        val bloomProps =
            hashMapOf(*hashMap.mapNotNull { e -> hashMap[e.key]?.let { e.key to it } }.toTypedArray())
        // Exponea tracking runs when the access token is non-null, even if it is empty, and the
        // event is not one of the three excluded names.
        if ((bloomreachAccessToken != null) &&
            bloomEventName !in listOf(
                "purchased_product",
                "purchased_basket",
                "loaded_screen",
            )
        ) {
            // The non-null copy is wrapped and tagged with data_source set to app.
            val props =
                PropertiesList(HashMap(bloomProps)).apply {
                    set("data_source", "app")
                }
            // Four names map to Exponea event names, with both add and remove becoming
            // cart_update. search keeps its name, and any other name is sent as it is.
            var evName = bloomEventName
            when (evName) {
                "viewed_product" -> {
                    evName = "view_item"
                }

                "viewed_collection" -> {
                    evName = "view_category"
                }

                "removed_product_from_bag", "added_product_to_bag" -> {
                    evName = "cart_update"
                }

                "search" -> {
                    evName = "search"
                }
            }
            Exponea.trackEvent(props, null, evName)
        }
    }

    /**
     * Does nothing unless a customer is stored in AppPrefs. Otherwise it sends logged_in and
     * pushes the customer's identity to Klaviyo, MoEngage, Exponea and Attentive when each is
     * configured. It then sends login when the customer has an id, so one login can make two
     * sendEvent calls.
     */
    override fun onUserLoggedIn() {
        val appPrefs = vennSharedPreferences as AppPrefs
        appPrefs.customer?.let { customer ->
            sendEvent(
                "logged_in",
                hashMapOf(
                    "customer_id" to customer.id,
                ),
            )

            val klaviyoEmail = customer.email
            // Builds a new profile holding the email and the storefront name, then combines it
            // with any profile already held in mb.c_2.c before scheduling the update.
            if (PushNotificationHelper.apiKey.isNotEmpty()) {
                var profile = nb.j_2(9)
                val emailKey = EmailKey.EMAIL
                profile.a1(emailKey, klaviyoEmail)
                profile.a1(UnnamedProfileKey("storefront"), "Example Store")
                // Identifiers already stored for another profile are reset first
                if (mb.d_2.c().isNotEmpty() || mb.d_2.b().isNotEmpty() || mb.d_2.d().isNotEmpty()) {
                    mb.c_2.c()
                }
                // Each identifier read back from the profile becomes text, with a missing one
                // stored as an empty string. It is written both through mb.d_2.e and into mb.d_2's
                // a, b or c field.
                val externalIdKey = ExternalIdKey.EXTERNAL_ID
                val externalId = profile.O0(externalIdKey)?.toString() ?: ""
                mb.d_2.e(externalIdKey, externalId)
                mb.d_2.a = externalId
                val storedEmail = profile.O0(emailKey)?.toString() ?: ""
                mb.d_2.e(emailKey, storedEmail)
                mb.d_2.b = storedEmail
                val phoneKey = PhoneNumberKey.PHONE_NUMBER
                val phoneNumber = profile.O0(phoneKey)?.toString() ?: ""
                mb.d_2.e(phoneKey, phoneNumber)
                mb.d_2.c = phoneNumber
                // When mb.c_2.c already holds a profile, the new one is passed to its l1 and that
                // existing object is used from here on. The log line says Merging in that case and
                // Starting otherwise.
                val updateMode = if (mb.c_2.c != null) "Merging" else "Starting"
                app.storefront.ui.T_2.C(qb.c_2.b(), "$updateMode profile update")
                val pendingProfile = mb.c_2.c
                if (pendingProfile != null) {
                    pendingProfile.l1(profile)
                    profile = pendingProfile
                }
                // Order matters here: the profile must be stored in mb.c_2.c first because the
                // next lines read it back with !!. They pass it to l1 on the object from
                // mb.d_2.a(), and that object then replaces it.
                mb.c_2.c = profile
                val mergedProfile = mb.d_2.a()
                mergedProfile.l1(mb.c_2.c!!)
                mb.c_2.c = mergedProfile
                // A task scheduled by an earlier login is cancelled before a new one is scheduled.
                // TimerTask.cancel keeps a task that has not yet run from running, so only the
                // newest task fires.
                val pendingUpdate = mb.c_2.b
                if (pendingUpdate != null) {
                    (pendingUpdate.a as rb.c_2).cancel()
                }
                qb.c_2.a()
                // Profile updates are debounced before being sent
                val timer = klaviyoProfileTimer
                val timerTask = rb.c_2()
                // The new task fires after 100 ms on the shared companion timer. Its wrapper is
                // saved in mb.c_2.b so that the next login can cancel it.
                timer.schedule(timerTask, 100)
                mb.c_2.b = app.bridge2.J_2(timerTask)
            }

            val email = customer.email
            val lastName = customer.lastName
            val firstName = customer.firstName
            // MoEngage identity is pushed only when the moengage_app_id string resource is
            // non-empty; this reads the resource, not the vennConfig moengageAppId that sendEvent
            // checks.
            if (MoEngageBridge.application.resources.getString(R.string.moengage_app_id).isNotEmpty()) {
                val applicationContext = MoEngageBridge.application.applicationContext
                // Lowercasing with Locale.ROOT maps emails that differ only in letter case to one
                // id; a null email becomes an empty id.
                val uniqueId = email.orEmpty().lowercase(Locale.ROOT)
                val sdkInstance = SdkInstanceManager.defaultInstance
                if (sdkInstance != null) {
                    val userHelper = Bb.k.e(sdkInstance)
                    val attribute = Zb.c_2("USER_ATTRIBUTE_UNIQUE_ID", uniqueId, L8.g_2.q(uniqueId))
                    try {
                        val attributeHandler = userHelper.b
                        val taskHandler = (attributeHandler.b as SdkInstance).taskHandler
                        val setUniqueIdTask = Hb.a_2(attributeHandler, applicationContext, attribute, 1)
                        // Setting the unique id is queued as a SET_UNIQUE_ID job. Any Throwable
                        // while building or queuing it is caught and logged through the instance's
                        // logger instead of reaching the caller.
                        taskHandler.execute(SdkJob("SET_UNIQUE_ID", false, setUniqueIdTask))
                    } catch (e: Throwable) {
                        SdkLogger.print(userHelper.a.logger, 1, e, null, Bb.j_2(userHelper, 21), 4)
                    }
                }
                // These three calls run even when there is no default SDK instance.
                y4.f_2.R(MoEngageBridge.application.applicationContext, "USER_ATTRIBUTE_USER_EMAIL", email)
                y4.f_2.R(MoEngageBridge.application.applicationContext, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName)
                y4.f_2.R(MoEngageBridge.application.applicationContext, "USER_ATTRIBUTE_USER_LAST_NAME", lastName)
            }

            val bloomreachId = customer.id
            val bloomreachEmail = customer.email
            // Exponea identification is gated by the same moengage_app_id resource check as the
            // block above, not by the Exponea access token that sendEvent uses.
            if (MoEngageBridge.application.resources.getString(R.string.moengage_app_id).isNotEmpty()) {
                // The customer is registered under the email. A null email is passed to withId as
                // null, while the properties use empty strings for a null email or id.
                val ids = CustomerIds().withId("registered", bloomreachEmail)
                val properties =
                    PropertiesList(
                        hashMapOf<String, Any>(
                            "email_id" to bloomreachEmail.orEmpty(),
                            "shopify_id" to bloomreachId.orEmpty(),
                        ),
                    )
                Exponea.identifyCustomer(ids, properties)
            }

            val attentiveUserId = customer.id
            val attentiveEmail = customer.email
            // The Attentive identifiers are replaced with a new SessionPreferences. It keeps the
            // visitor id, phone, external id, shop id and custom identifiers from the current
            // config and takes the user id and email from the customer.
            if (AttentiveInitializer.config != null) {
                android.support.v4.media.session.b_2.Q(attentiveUserId, "clientUserId")
                android.support.v4.media.session.b_2.Q(attentiveEmail, "email")
                // extraIdentifiers is empty, so the merged custom identifiers are just an
                // unmodifiable copy of the current ones.
                val extraIdentifiers = Collections.emptyMap<Any?, Any?>()
                val config = AttentiveInitializer.config!!
                val currentIdentifiers = config.identifiers as SessionPreferences
                val customIdentifiers = HashMap<Any?, Any?>(currentIdentifiers.customIdentifiers as Map<*, *>)
                customIdentifiers.putAll(extraIdentifiers)
                val mergedIdentifiers = Collections.unmodifiableMap(customIdentifiers)
                val identifiers = SessionPreferences()
                identifiers.visitorId = currentIdentifiers.visitorId as String?
                identifiers.userId = attentiveUserId
                identifiers.phone = currentIdentifiers.phone as String?
                identifiers.email = attentiveEmail
                identifiers.externalId = currentIdentifiers.externalId as String?
                identifiers.shopId = currentIdentifiers.shopId as String?
                identifiers.customIdentifiers = mergedIdentifiers ?: Collections.emptyMap<Any?, Any?>()
                // The new identifiers are stored on the config and also passed, with the callback,
                // into resolveDomain for the config's domain.
                config.identifiers = identifiers
                val callback = Lc.t_2(2)
                val api = config.apiClient as ApiClient
                api.resolveDomain(config.domain as String, L5.a_2(api, callback, identifiers, 5))
            }

            // login is sent only when the customer has an id. A null hashed advertising id is
            // removed by the filter, leaving UserID alone.
            customer.id?.let { uid ->
                val adId = appPrefs.mobileAdId.hashSha256()
                val payloadMap = mapOf("UserID" to uid, "mobile_ad_id" to adId).filterValues { it != null }
                sendEvent(
                    "login",
                    HashMap(payloadMap),
                )
            }
        }
    }

    /**
     * Unlike trackAddToBag, this sends no price or shipping country and reports nothing to
     * Attentive.
     */
    override fun trackRemoveFromBag(
        productId: String,
        variationId: String,
        sellingPlanId: String?,
    ) {
        val data =
            hashMapOf<String, Any?>(
                "product_id" to productId,
                "product_name" to (productService.findCachedProduct(productId)?.name ?: ""),
                "variation_id" to variationId,
                *(sellingPlanId?.let { arrayOf("selling_plan_id" to it) } ?: arrayOf()),
            )
        sendEvent("removed_product_from_bag", data)
    }

    /**
     * Builds the add_to_cart payload. Its item_id, price and currency are the keys that sendEvent
     * maps to af_content_id, af_price and af_currency for AppsFlyer.
     */
    override fun trackAddToCart(
        product: Product,
        productId: String,
        variationId: String?,
        quantity: Int,
        currencyHandler: CurrencyHandler,
    ) {
        val variation = product.variations.firstOrNull { it.variationId == variationId }
        // A variationId with no match, or a null one, falls back to the first variation; a product
        // with no variations sends nothing.
        val variationOrFirst = variation ?: product.variations.firstOrNull() ?: return

        val id = product.id
        val idTuple = Pair("item_id", id)

        // item_id comes from the product argument but item_name from the cache lookup by
        // productId, so an uncached productId sends an empty name.
        val nameTuple = Pair("item_name", productService.findCachedProduct(productId)?.name ?: "")

        // The price is taken in the handler's active currency and narrowed from BigDecimal to
        // Double, the type sendEvent stores as a number in the Firebase bundle; currency is that
        // same active currency's code.
        val priceTuple = Pair("price", currencyHandler.getVariationPriceBigDecimal(product, variationOrFirst).toDouble())

        val nameVarTuple = Pair("item_variant", variationOrFirst.variationName)

        val quantityTuple = Pair("quantity", quantity)

        val currencyTuple = Pair("currency", currencyHandler.activeCurrency.currencyCode)

        val timestampTuple = Pair("timestamp", currentTimeSeconds())

        (vennSharedPreferences as AppPrefs).apply {
            // Each personal field is hashed; a missing customer or field hashes to null and is
            // dropped by the filter below.
            val emailTuple = Pair("hashed_email", customer?.email.hashSha256())
            val phoneTuple = Pair("hashed_phone_number", customer?.phoneNumber.hashSha256())
            val firstNameTuple = Pair("hashed_first_name", customer?.firstName.hashSha256())
            val lastNameTuple = Pair("hashed_last_name", customer?.lastName.hashSha256())
            val advertiserIdTuple = Pair("mobile_ad_id", mobileAdId.hashSha256())
            // The IP address is only sent for users outside GDPR countries
            val ipAddressTuple =
                Pair(
                    "ip_address",
                    if (!prefs.getBoolean("userInGdprCountry", false)) {
                        prefs.getString("ipAddress", null)
                    } else {
                        null
                    },
                )

            val map =
                mapOf(
                    idTuple,
                    nameTuple,
                    priceTuple,
                    nameVarTuple,
                    quantityTuple,
                    currencyTuple,
                    timestampTuple,
                    emailTuple,
                    phoneTuple,
                    ipAddressTuple,
                    firstNameTuple,
                    lastNameTuple,
                    advertiserIdTuple,
                )

            // Dropping nulls keeps only fields that exist. For example, a guest with no stored
            // customer sends no hashed email, phone or name keys, and users in GDPR countries send
            // no ip_address.
            val payloadMap = map.filterValues { it != null }
            sendEvent("add_to_cart", HashMap(payloadMap))
        }
    }

    /**
     * Sets the MoEngage language attribute and then makes a second call, e, on the same helper. It
     * then records the store key and URL as MoEngage attributes when MoEngage is configured, and
     * always as Firebase user properties.
     */
    override fun updateLocale(localeCode: String) {
        val myshopifyDomain = vennConfig.getInfoConfig().storeKey
        val myshopifyUrl = vennConfig.getInfoConfig().storeUrl
        if (MoEngageBridge.application.resources.getString(R.string.moengage_app_id).isNotEmpty()) {
            val localeContext = MoEngageBridge.application.applicationContext
            val localeInstance = SdkInstanceManager.defaultInstance
            if (localeInstance != null) {
                // Each MoEngage call has its own try, so a failure in the first still lets the
                // second run; errors are logged through the instance's logger.
                try {
                    val attribute = Zb.c_2("user_lang_preference", localeCode, L8.g_2.q(localeCode))
                    Bb.k.e(localeInstance).b(localeContext, attribute)
                } catch (e: Throwable) {
                    SdkLogger.print(localeInstance.logger, 1, e, null, yb.a_2.b, 4)
                }
            }
            val syncContext = MoEngageBridge.application.applicationContext
            val syncInstance = SdkInstanceManager.defaultInstance
            if (syncInstance != null) {
                try {
                    Bb.k.e(syncInstance).e(syncContext)
                } catch (e: Throwable) {
                    SdkLogger.print(syncInstance.logger, 1, e, null, yb.a_2.c, 4)
                }
            }
            y4.f_2.R(MoEngageBridge.application.applicationContext, "storekey", myshopifyDomain)
            y4.f_2.R(MoEngageBridge.application.applicationContext, "myshopify_url", myshopifyUrl)
        }
        firebaseAnalytics.setUserProperty("storekey", vennConfig.getInfoConfig().storeKey)
        firebaseAnalytics.setUserProperty("shopify_instance", vennConfig.getInfoConfig().storeUrl)
    }

    override fun trackOosNotifyMe(productId: String) {
        // Nothing is sent for a product that is not in the cache.
        val product = productService.findCachedProduct(productId) ?: return
        val data =
            hashMapOf<String, Any?>(
                "item_id" to product.id,
                "item_name" to product.name,
                "mobile_ad_id" to (vennSharedPreferences as AppPrefs).mobileAdId.hashSha256(),
            )
        val payloadMap = data.filterValues { it != null }
        sendEvent("oos_notify_me", HashMap(payloadMap))
    }

    override fun trackRemoveFromCart(
        productId: String,
        variationId: String?,
        quantity: Int,
        currencyHandler: CurrencyHandler,
    ) {
        // Unlike trackAddToCart, this needs the product in the cache and sends no ip_address. A
        // missing product or an empty variation list sends nothing.
        val product = productService.findCachedProduct(productId) ?: return
        val variation = product.variations.firstOrNull { it.variationId == variationId }
        val variationOrFirst = variation ?: product.variations.firstOrNull() ?: return

        val idTuple = Pair("item_id", product.id)
        val nameTuple = Pair("item_name", product.name)
        val variantNameTuple = Pair("item_variant", variationOrFirst.variationName)
        val priceTuple = Pair("price", currencyHandler.getVariationPriceBigDecimal(product, variationOrFirst).toDouble())
        val quantityTuple = Pair("quantity", quantity)
        val currencyTuple = Pair("currency", currencyHandler.activeCurrency.currencyCode)

        val timestampTuple = Pair("timestamp", currentTimeSeconds())

        (vennSharedPreferences as AppPrefs).apply {
            val emailTuple = Pair("hashed_email", customer?.email.hashSha256())
            val phoneTuple = Pair("hashed_phone_number", customer?.phoneNumber.hashSha256())
            val firstNameTuple = Pair("hashed_first_name", customer?.firstName.hashSha256())
            val lastNameTuple = Pair("hashed_last_name", customer?.lastName.hashSha256())
            val advertiserIdTuple = Pair("mobile_ad_id", mobileAdId.hashSha256())

            val map =
                mapOf(
                    idTuple,
                    nameTuple,
                    variantNameTuple,
                    priceTuple,
                    quantityTuple,
                    currencyTuple,
                    timestampTuple,
                    emailTuple,
                    phoneTuple,
                    firstNameTuple,
                    lastNameTuple,
                    advertiserIdTuple,
                )

            val payloadMap = map.filterValues { it != null }
            sendEvent("remove_from_cart", HashMap(payloadMap))
        }
    }

    override fun trackSearchFailed(searchTerm: String?) {
        // A null search term sends nothing; an empty one is still sent.
        searchTerm?.let { term ->
            val tuples =
                arrayOf(
                    "search_term" to term,
                )
            val data = hashMapOf<String, Any?>(*tuples)
            data["mobile_ad_id"] = (vennSharedPreferences as AppPrefs).mobileAdId.hashSha256()
            val filteredData = data.filterValues { it != null }
            sendEvent("search_failed", HashMap(filteredData))
        }
    }

    override fun trackSearch(searchTerm: String?) {
        searchTerm?.let { term ->
            val tuples =
                arrayOf(
                    "search_term" to term,
                )
            val data = hashMapOf<String, Any?>(*tuples)
            data["mobile_ad_id"] = (vennSharedPreferences as AppPrefs).mobileAdId.hashSha256()
            val filteredData = data.filterValues { it != null }
            // The payload matches trackSearchFailed. The name search has a token in every Adjust
            // table and keeps its name in Exponea.
            sendEvent("search", HashMap(filteredData))
        }
    }

    /**
     * Needs a stored customer with an id, and sends the same payload as the login event. sign_up
     * is in none of the Adjust tables, so its own name is used as the token.
     */
    override fun trackSignUp() {
        (vennSharedPreferences as AppPrefs).customer?.let { cust ->
            cust.id?.let { uid ->
                val adId = vennSharedPreferences.mobileAdId.hashSha256()
                val payloadMap = mapOf("UserID" to uid, "mobile_ad_id" to adId).filterValues { it != null }
                sendEvent(
                    "sign_up",
                    HashMap(payloadMap),
                )
            }
        }
    }

    /**
     * The two arguments are handled independently, so passing both sends two events. A handle that
     * matches no product still sends an event with an empty id and name.
     */
    override fun trackViewedInstagramProduct(
        productId: String?,
        productHandle: String?,
    ) {
        productId?.let {
            sendEvent(
                "viewed_shoppable_instagram_product",
                hashMapOf(
                    "product_id" to it,
                    "product_name" to (productService.findCachedProduct(it)?.name ?: ""),
                ),
            )
        }
        productHandle?.let { handle ->
            val product = productService.productsService.filterProducts { cached -> cached.getHandle() == handle }.firstOrNull()
            sendEvent(
                "viewed_shoppable_instagram_product",
                hashMapOf(
                    "product_id" to (product?.id ?: ""),
                    "product_name" to (product?.name ?: ""),
                ),
            )
        }
    }

    companion object {
        // One timer thread is shared by every profile update.
        private val klaviyoProfileTimer = Timer()

        /**
         * Returns null for null input, otherwise the SHA-256 digest as 64 lowercase hex digits.
         * Callers rely on the null to drop fields through filterValues.
         */
        fun String?.hashSha256(): String? {
            val hash =
                this?.let {
                    val md = MessageDigest.getInstance("SHA-256")
                    val digest = md.digest(it.toByteArray(Charsets.UTF_8))
                    // %02x on a Byte prints two digits for every value, so the byte -1 becomes ff
                    // and 10 becomes 0a.
                    digest.joinToString("") { byte -> "%02x".format(byte) }
                }
            return hash
        }

        /**
         * Integer division drops the milliseconds, so 12345 ms becomes 12.
         */
        fun currentTimeSeconds() = Date().toInstant().toEpochMilli() / 1000
    }
}
