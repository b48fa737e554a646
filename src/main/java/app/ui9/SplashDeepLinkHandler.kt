/*
 * Decides where the splash screen sends the user, based on the launching intent. handle first
 * preloads navigation images on the IO dispatcher, logs any analytics event extra and stores UTM
 * query parameters. It then takes one of three routes: a "deeplink" extra string, a URI whose host
 * is the web link host or whose scheme is the custom scheme, or plain navigation to main. A URI
 * may first become a LinkConfig built from configured query keys and be handed to MainActivity.
 * Otherwise a referral code may be saved before the URI is routed by path or host.
 */
package app.ui9

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.logAnalyticsEvent
import app.config2.InfoConfigRepository
import app.navigation.ContentType
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import app.venn.ui.VennUiUtils
import com.dorravex.android.R
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SharedPreferenceCleanerWorker
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Resolves the deep link / notification payload that brought the user to the splash screen and
 * routes them appropriately.
 */
internal class SplashDeepLinkHandler(private val activity: SplashActivity) {

    /**
     * The IO switch for preloadNavImages finishes before any routing call below runs.
     */
    suspend fun handle() {
        withContext(Dispatchers.IO) { preloadNavImages(activity) }

        Timber.e("Checking for deep link")
        val intent = activity.intent
        val urlData = intent.data
        val extras = intent.extras
        // The analytics event and the deep link both come from the extras bundle; both read as
        // null when the intent has no extras.
        val analyticsEvent = extras?.getString("ANALYTICS_EVENT_EXTRA")
        if (analyticsEvent != null) logAnalyticsEvent(activity.analyticsRepository, analyticsEvent)

        val deepLink = intent.extras?.getString("deeplink")
        // The list always starts with utm_source~mobile-app. Incoming utm_source keys are dropped
        // so the fixed source stays, and other utm keys of any case are kept as key~value.
        // Example: ?utm_campaign=spring&utm_source=x&ref=1 gives [utm_source~mobile-app,
        // utm_campaign~spring].
        val queryParams = mutableListOf("utm_source~mobile-app").apply {
            urlData?.queryParameterNames?.filter { it.startsWith("utm", ignoreCase = true) && !it.startsWith("utm_source", ignoreCase = true) }
                ?.let { addAll(it.map { key -> "$key~${urlData.getQueryParameter(key)}" }) }
        }
        (activity.vennSharedPreferences as AppPrefs).putStringListPref("queryParams", queryParams)

        // The custom scheme comes from resources so the URI branch can compare urlData.scheme
        // against it.
        val vennCustomScheme = activity.getString(R.string.venn_scheme)

        // Branch order matters: a deeplink extra wins even when the intent also carries URI data.
        when {
            deepLink != null -> {
                Timber.e("Notification deep link detected: $deepLink")
                // The payload is split on '/'. The first segment is a type or an id, and the
                // second, if present, names the target. Example: "summer-sale/collection" gives
                // linkType summer-sale and linkID collection, which opens that category.
                val parts = deepLink.split("/")
                val linkType = parts.first()
                val linkID = parts.getOrNull(1)
                // A one-segment payload has a null linkID, so only the linkType checks can match
                // it; anything unmatched falls back to navigateToMain.
                when {
                    // The abandoned-basket reminders (AbandonedBasketScheduler) write the basket as a link.
                    linkType == "basket" || deepLink == "deeplink://basket" -> {
                        activity.router.openDeepLink(ContentType.Basket, "")
                    }
                    // The reminder workers' notifications name their screen in one word.
                    linkType == "subscriptionManagement" -> activity.router.openDeepLink(ContentType.SubscriptionManagement, "")
                    linkType == "calendar" -> activity.router.openDeepLink(ContentType.Calendar, "")
                    // The checks from here on are keyed on the second segment, and where an id is
                    // passed it is the first segment, e.g. "abc/product" opens product abc.
                    linkID == "collection" -> {
                        activity.router.openDeepLink(ContentType.Category, linkType)
                    }
                    linkID == "appointment" -> {
                        activity.router.openDeepLink(ContentType.Appointments, "")
                    }

                    linkID == "concierge" -> {
                        activity.router.openDeepLink(ContentType.Concierge, "")

                    }
                    // tabBar takes its argument from the last segment, e.g. "home/tabBar/shop"
                    // passes shop.
                    linkID == "tabBar" -> {
                        activity.router.openDeepLink(ContentType.TabBar, parts.last())
                    }
                    linkID == "article" -> {
                        activity.router.openDeepLink(ContentType.Blog, linkType)
                    }
                    linkID == "product" -> {
                        activity.router.openDeepLink(ContentType.Product, linkType)
                    }
                    linkID == "contactTray" -> {
                        activity.router.openDeepLink(ContentType.ContactTray, "")
                    }
                    linkID == "category" -> {
                        activity.router.openDeepLink(ContentType.Category, linkType)
                    }
                    linkID == "services" -> {
                        activity.router.openDeepLink(ContentType.Services, "")
                    }
                    linkID == "blogCategory" -> {
                        activity.router.openDeepLink(ContentType.BlogCategory, linkType)
                    }
                    else -> activity.router.navigateToMain()
                }
            }
            (urlData != null && urlData.host == activity.getString(R.string.web_link)) ||
                    urlData?.scheme == vennCustomScheme -> {

                // A breadcrumb records the matched URI for Sentry before any routing.
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        type = "navigation"
                        setData("uri", urlData)
                        category = "ui.lifecycle"
                        message = "Deep link detected"
                    }
                )

                // When the link URL param config is enabled, the raw query after '?' is split on
                // '&' and searched for the configured type and payload keys; the values stay in
                // their encoded form.
                val linkUrlParamConfig = (activity.vennConfig as InfoConfigRepository).infoConfig.linkUrlParamConfig
                val deepLinkUrlConfig = if (linkUrlParamConfig?.enabled == true) {
                    // With no '?' in the URI, indexOf gives -1, so the whole URI string is split.
                    val queryParams = urlData.toString().substring(urlData.toString().indexOf('?') + 1).split("&")
                    // Parameters are matched by "key=" prefix. With type key lt and payload key
                    // lp, ?lt=Product&lp=123 gives linkType lt=Product and linkPayload lp=123.
                    val linkType = queryParams.find {
                        it.startsWith(
                            "${(activity.vennConfig as InfoConfigRepository).infoConfig.linkUrlParamConfig?.linkTypeKey}="
                        )
                    }
                    val linkPayload = queryParams.find {
                        it.startsWith(
                            "${(activity.vennConfig as InfoConfigRepository).infoConfig.linkUrlParamConfig?.linkPayloadKey}="
                        )
                    }
                    // The matched parameters are "key=value"; only the value is used.
                    val configType = linkType?.let { param ->
                        LinkConfigType.values().find { it.name == param.substringAfter("=") }
                    }
                    // Only a value equal to a LinkConfigType name, case included, builds a
                    // LinkConfig; a missing or unknown type gives null, and the referral path runs
                    // instead.
                    if (configType != null) {
                        LinkConfig(
                            type = configType,
                            payload = linkPayload?.substringAfter("=")
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                // A built config is copied field by field into a LinkConfigExtra for MainActivity,
                // and the return skips all routing further down.
                deepLinkUrlConfig?.let { config ->
                    val nav = activity.router
                    val intent = Intent(nav.activity, MainActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task, discarding
                        // the task it would otherwise join.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(
                            "LINK_EXTRA",
                            LinkConfigExtra(
                                config.type,
                                config.title,
                                config.blogTitle,
                                config.fallbackWebUrl,
                                config.payload,
                                config.payloadAndroid,
                                config.requiredTag,
                                config.imageUrl,
                                config.image
                            )
                        )
                    }
                    nav.activity.startActivity(intent)

                    nav.activity.finish()
                    return
                } ?: run {
                    // Without a LinkConfig, a ref query parameter is stored as the referral code
                    // and a unique CLEANER_WORKER job is scheduled. REPLACE cancels any pending
                    // job, so each new referral link restarts the delay.
                    val referralCode = urlData.getQueryParameter("ref")
                    if (urlData.queryParameterNames.contains("ref") && referralCode != null) {
                        (activity.vennSharedPreferences as AppPrefs)
                            .putStringPrefCommit("referralCode", referralCode)
                        // goAffProExpiration must be non-null here; the !! below throws otherwise,
                        // after the referral code is already stored.
                        val durationInMinutes = (activity.vennConfig as InfoConfigRepository).infoConfig.goAffProExpiration
                        Timber.e("ENQUEUEING SP CLEANER IN $durationInMinutes MINUTES")
                        WorkManager.getInstance(activity.applicationContext).beginUniqueWork(
                            "CLEANER_WORKER",
                            ExistingWorkPolicy.REPLACE,
                            listOf(
                                OneTimeWorkRequest.Builder(SharedPreferenceCleanerWorker::class.java).setInitialDelay(
                                    durationInMinutes!!,
                                    TimeUnit.MINUTES
                                ).build()
                            )
                        ).enqueue()
                    }
                }

                // A URI that matched only by host but is neither https nor the custom scheme gets
                // no route from this block.
                if (urlData.scheme == "https") {
                    when {
                        // An empty path, such as the bare host, opens main.
                        urlData.pathSegments.isEmpty() -> activity.router.navigateToMain()
                        // contains matches a segment in any position, and products is checked
                        // first, so /collections/x/products/y opens product y.
                        urlData.pathSegments.contains("products") -> {
                            activity.router.openDeepLink(ContentType.Product, urlData.pathSegments.last())
                        }
                        urlData.pathSegments.contains("collections") -> {
                            // The collection handle is looked up to get its category id; on error
                            // the raw handle is used instead.
                            val singleCollectionID = urlData.pathSegments.last()
                            VennUiUtils.observeOnMainScheduler(
                                activity.categoriesService.get().observeCategory(singleCollectionID)
                            ).subscribe(
                                { singleCategory ->
                                    activity.router.openDeepLink(
                                        ContentType.Category, singleCategory.id
                                    )
                                },
                                { activity.router.openDeepLink(ContentType.Category, singleCollectionID) }
                            ).also {
                                // Tying the subscription to the destroy disposable ends it when
                                // the activity is destroyed.
                                VennUiUtils.addToCompositeDisposable(it, activity.createDestroyDisposable)
                            }
                        }
                        urlData.pathSegments.contains("blogs") -> {
                            activity.router.openDeepLink(ContentType.Blog, urlData.pathSegments.last())
                        }
                        else -> {
                            // Unrecognised https paths open as a web page, and the splash activity
                            // finishes.
                            Timber.e("Deep link not supported - just showing the webpage in a webview")
                            activity.router.openWebPage(urlData.toString())
                            activity.finish()
                        }
                    }
                } else if (urlData.scheme == vennCustomScheme) {
                    // Custom-scheme URIs are routed by host, with the id taken from the last path
                    // segment, e.g. a URI with host product and path /abc opens product abc; an
                    // empty path makes last() throw.
                    when (urlData.host) {
                        "product", "products" -> {
                            activity.router.openDeepLink(ContentType.Product, urlData.pathSegments.last())
                        }
                        "collection", "category" -> {
                            activity.router.openDeepLink(ContentType.Category, urlData.pathSegments.last())
                        }
                        "collections" -> {
                            activity.router.openDeepLink(ContentType.Category, urlData.pathSegments.last())
                        }
                        "tabBar" -> {
                            activity.router.openDeepLink(
                                ContentType.TabBar, urlData.pathSegments.last() ?: ""
                            )
                        }
                        "blogs" -> {
                            activity.router.openDeepLink(ContentType.Blog, urlData.pathSegments.last())
                        }
                        "page" -> activity.router.openDeepLink(ContentType.Page, urlData.pathSegments.last())
                        "blogCategory" -> {
                            activity.router.openDeepLink(
                                ContentType.BlogCategory, urlData.pathSegments.last() ?: ""
                            )
                        }
                        "article" -> {
                            // article needs at least two segments: the second-to-last is the blog
                            // namespace and the last is the post handle, so /news/launch gives
                            // news and launch. With fewer segments the index is invalid and this
                            // line throws before the coroutine starts.
                            val nameSpace = urlData.pathSegments[urlData.pathSegments.size - 2]
                            val identifier = urlData.pathSegments.last()
                            Timber.e("Deep linking to blog: $nameSpace, $identifier")
                            // The lookup runs on the IO dispatcher in the activity's lifecycle
                            // scope. A null post falls back to the Blogs list with the handle, and
                            // any exception routes to main.
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                try {
                                    val post = activity.blogsRepository.get().getPostByHandle(nameSpace, identifier)
                                    if (post != null) {
                                        activity.postBlog(post)
                                    } else {
                                        activity.router.openDeepLink(
                                            ContentType.Blogs, identifier
                                        )
                                    }
                                } catch (ex: Throwable) {
                                    Timber.e(ex)
                                    activity.router.navigateToMain()
                                }
                            }
                        }
                        "services" -> {
                            activity.router.openDeepLink(ContentType.Services, "")
                        }
                        "concierge" -> {
                            activity.router.openDeepLink(ContentType.Concierge, "")
                        }
                        "contactTray" -> {
                            activity.router.openDeepLink(ContentType.ContactTray, "")
                        }
                        "subscriptionManagement" -> {
                            activity.router.openDeepLink(ContentType.SubscriptionManagement, "")
                        }
                        "appointment" -> {
                            activity.router.openDeepLink(ContentType.Appointments, "")
                        }
                        "calendar" -> {
                            activity.router.openDeepLink(ContentType.Calendar, "")
                        }
                        else -> {
                            // Unknown hosts show the full URI as a web page and finish the splash
                            // activity.
                            Timber.e("Deep link not supported - just showing the webpage in a webview")
                            activity.router.openWebPage(urlData.toString())
                            activity.finish()
                        }
                    }
                }
            }
          else -> {
                // This branch runs when there is no deeplink extra and the URI is absent or
                // matches neither the web link host nor the custom scheme.
                Timber.e("No deep link - navigating on to main")
                activity.router.navigateToMain()
            }
        }
    }

}
