package app.ui9

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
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
import timber.log.r8.Timber

/**
 * Resolves the deep link / notification payload that brought the user to the splash screen and
 * routes them appropriately.
 */
internal class SplashDeepLinkHandler(private val activity: SplashActivity) {

    suspend fun handle() {
        withContext(Dispatchers.IO) { PreloadNavImages(activity).run() }

        Timber.e("Checking for deep link")
        val intent = activity.intent
        val urlData = intent.data
        val extras = intent.extras
        val analyticsEvent = extras?.getString("ANALYTICS_EVENT_EXTRA")
        if (analyticsEvent != null) AppHelpers.logAnalyticsEvent(activity.analyticsRepository, analyticsEvent)

        val deepLink = intent.extras?.getString("deeplink")
        val queryParams = mutableListOf("utm_source~mobile-app").apply {
            urlData?.queryParameterNames?.filter { it.startsWith("utm", ignoreCase = true) && !it.startsWith("utm_source", ignoreCase = true) }
                ?.let { addAll(it.map { key -> "$key~${urlData.getQueryParameter(key)}" }) }
        }
        (activity.getVennSharedPreferences() as AppPrefs).putStringListPref("queryParams", queryParams)

        val vennCustomScheme = activity.getString(R.string.venn_scheme)

        when {
            deepLink != null -> {
                Timber.a("Notification deep link detected: $deepLink")
                val parts = deepLink.split("/")
                val linkType = parts.first()
                val linkID = parts.getOrNull(1)
                when {
                    linkType == "basket" -> {
                        activity.getRouter().openDeepLink(ContentType.Basket, "")
                    }
                    linkID == "collection" -> {
                        activity.getRouter().openDeepLink(ContentType.Category, linkType)
                    }
                    linkID == "appointment" -> {
                        activity.getRouter().openDeepLink(ContentType.Appointments, "")
                    }

                    linkID == "concierge" -> {
                        activity.getRouter().openDeepLink(ContentType.Concierge, "")

                    }
                    linkID == "tabBar" -> {
                        activity.getRouter().openDeepLink(ContentType.TabBar, parts.last())
                    }
                    linkID == "article" -> {
                        activity.getRouter().openDeepLink(ContentType.Blog, linkType)
                    }
                    linkID == "product" -> {
                        activity.getRouter().openDeepLink(ContentType.Product, linkType)
                    }
                    linkID == "contactTray" -> {
                        activity.getRouter().openDeepLink(ContentType.ContactTray, "")
                    }
                    linkID == "category" -> {
                        activity.getRouter().openDeepLink(ContentType.Category, linkType)
                    }
                    linkID == "services" -> {
                        activity.getRouter().openDeepLink(ContentType.Services, "")
                    }
                    linkID == "blogCategory" -> {
                        activity.getRouter().openDeepLink(ContentType.BlogCategory, linkType)
                    }
                    else -> activity.getRouter().navigateToMain()
                }
            }
            (urlData != null && urlData.host == activity.getString(R.string.web_link)) ||
                    urlData?.scheme == vennCustomScheme -> {

                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        type = "navigation"
                        setData("uri", urlData)
                        category = "ui.lifecycle"
                        message = "Deep link detected"
                    }
                )

                val linkUrlParamConfig = (activity.getVennConfig() as InfoConfigRepository).infoConfig.linkUrlParamConfig
                val deepLinkUrlConfig = if (linkUrlParamConfig?.enabled == true) {
                    val queryParams = urlData.toString().substring(urlData.toString().indexOf('?') + 1).split("&")
                    val linkType = queryParams.find {
                        it.startsWith(
                            "${(activity.getVennConfig() as InfoConfigRepository).infoConfig.linkUrlParamConfig?.linkTypeKey}="
                        )
                    }
                    val linkPayload = queryParams.find {
                        it.startsWith(
                            "${(activity.getVennConfig() as InfoConfigRepository).infoConfig.linkUrlParamConfig?.linkPayloadKey}="
                        )
                    }
                    // The matched parameters are "key=value"; only the value is used.
                    val configType = linkType?.let { param ->
                        LinkConfigType.values().find { it.name == param.substringAfter("=") }
                    }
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
                deepLinkUrlConfig?.let { config ->
                    val nav = activity.getRouter()
                    val intent = Intent(nav.activity, MainActivity::class.java).apply {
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
                } ?: run {
                    val referralCode = urlData.getQueryParameter("ref")
                    if (urlData.queryParameterNames.contains("ref") && referralCode != null) {
                        (activity.getVennSharedPreferences() as AppPrefs)
                            .putStringPrefCommit("referralCode", referralCode)
                        val durationInMinutes = (activity.getVennConfig() as InfoConfigRepository).infoConfig.goAffProExpiration
                        Timber.a("ENQUEUEING SP CLEANER IN $durationInMinutes MINUTES")
                        WorkManager.getInstance(activity.applicationContext).beginUniqueWork(
                            "CLEANER_WORKER",
                            ExistingWorkPolicy.REPLACE,
                            listOf(
                                OneTimeWorkRequest.Builder(SharedPreferenceCleanerWorker::class.java).setInitialDelay(
                                    durationInMinutes,
                                    TimeUnit.MINUTES
                                ).build()
                            )
                        ).enqueue()
                    }
                }

                if (urlData.scheme == "https") {
                    when {
                        urlData.pathSegments.isEmpty() -> activity.getRouter().navigateToMain()
                        urlData.pathSegments.contains("products") -> {
                            activity.getRouter().openDeepLink(ContentType.Product, urlData.pathSegments.last())
                        }
                        urlData.pathSegments.contains("collections") -> {
                            val singleCollectionID = urlData.pathSegments.last()
                            VennUiUtils.observeOnMainScheduler(
                                activity.categoriesService.get().observeCategory(singleCollectionID)
                            ).subscribe(
                                { singleCategory ->
                                    activity.getRouter().openDeepLink(
                                        ContentType.Category, singleCategory.id
                                    )
                                },
                                { activity.getRouter().openDeepLink(ContentType.Category, singleCollectionID) }
                            ).also {
                                VennUiUtils.addToCompositeDisposable(it, activity.createDestroyDisposable)
                            }
                        }
                        urlData.pathSegments.contains("blogs") -> {
                            activity.getRouter().openDeepLink(ContentType.Blog, urlData.pathSegments.last())
                        }
                        else -> {
                            Timber.e("Deep link not supported - just showing the webpage in a webview")
                            activity.getRouter().openWebPage(urlData.toString())
                            activity.finish()
                        }
                    }
                } else if (urlData.scheme == vennCustomScheme) {
                    when (urlData.host) {
                        "product", "products" -> {
                            activity.getRouter().openDeepLink(ContentType.Product, urlData.pathSegments.last())
                        }
                        "collection", "category" -> {
                            activity.getRouter().openDeepLink(ContentType.Category, urlData.pathSegments.last())
                        }
                        "collections" -> {
                            activity.getRouter().openDeepLink(ContentType.Category, urlData.pathSegments.last())
                        }
                        "tabBar" -> {
                            activity.getRouter().openDeepLink(
                                ContentType.TabBar, urlData.pathSegments.last() ?: ""
                            )
                        }
                        "blogs" -> {
                            activity.getRouter().openDeepLink(ContentType.Blog, urlData.pathSegments.last())
                        }
                        "blogCategory" -> {
                            activity.getRouter().openDeepLink(
                                ContentType.BlogCategory, urlData.pathSegments.last() ?: ""
                            )
                        }
                        "article" -> {
                            val nameSpace = urlData.pathSegments[urlData.pathSegments.size - 2]
                            val identifier = urlData.pathSegments.last()
                            Timber.e("Deep linking to blog: $nameSpace, $identifier")
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                val repo = activity.cloneContentDetector.get() as? BlogRepository
                                    ?: BlogRepository(ExceptionLogger)
                                try {
                                    val blogContent = repo.getBlogContentHandle(nameSpace, identifier)
                                    if (blogContent.items.size == 1) {
                                        activity.getRouter().openBlogContent(blogContent.items[0], nameSpace, identifier)
                                    } else {
                                        activity.getRouter().openDeepLink(
                                            ContentType.Blogs, identifier
                                        )
                                    }
                                } catch (ex: Throwable) {
                                    Timber.c(ex)
                                }
                            }
                        }
                        "services" -> {
                            activity.getRouter().openDeepLink(ContentType.Services, "")
                        }
                        "concierge" -> {
                            activity.getRouter().openDeepLink(ContentType.Concierge, "")
                        }
                        "contactTray" -> {
                            activity.getRouter().openDeepLink(ContentType.ContactTray, "")
                        }
                        "subscriptionManagement" -> {
                            activity.getRouter().openDeepLink(ContentType.SubscriptionManagement, "")
                        }
                        "appointment" -> {
                            activity.getRouter().openDeepLink(ContentType.Appointments, "")
                        }
                        "calendar" -> {
                            activity.getRouter().openDeepLink(ContentType.Calendar, "")
                        }
                        else -> {
                            Timber.e("Deep link not supported - just showing the webpage in a webview")
                            activity.getRouter().openWebPage(urlData.toString())
                            activity.finish()
                        }
                    }
                }
            }
          else -> {
                Timber.e("No deep link - navigating on to main")
                activity.getRouter().navigateToMain()
            }
        }
    }

}
