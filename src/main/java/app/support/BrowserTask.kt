/*
 * Runnable whose constructor picks one of two jobs. Mode 0 launches a URI through an activity
 * result launcher or a plain browser opening. It logs when no browser exists and delivers a
 * SecurityException as an Auth0 error on the main thread. Mode 1 fills a shared reference with a
 * checkout web view and then counts down a latch. It reuses the cached view if preloading is on,
 * the URL matches and the timeout has not passed. Otherwise it builds a view, posts its load to
 * the main looper and records a cache entry.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.dispatch.DispatchRunnable
import app.sync.TypedHolder
import com.auth0.android.authentication.AuthenticationException as AuthException
import com.auth0.android.request.internal.CommonThreadSwitcher
import checkout.CachedCheckout
import checkout.CheckoutKit as CheckoutSettings
import checkout.CheckoutWebView
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.time.Duration.Companion.minutes
import loading.LoadUrlTask
import tasks.DispatchTask
import app.sdk.util.SdkHelpers

/**
 * Mode 0 opens a URI in the browser for authentication;
 * mode 1 hands out a cached or freshly created [CheckoutWebView].
 */
class BrowserTask : Runnable {
    private val owner: Any
    /**
     * Mode 0: chooses the result launcher over openInBrowser. Mode 1: marks a preload, which
     * pauses the new view and gives its cache entry a keep-alive.
     */
    private val flag: Boolean
    private val mode: Int

    /**
     * arg1 to arg3 are untyped and cast in run by mode: Context, Uri, TypedHolder for mode 0;
     * String, FragmentActivity, CountDownLatch for mode 1.
     */
    private val arg1: Any

    private val arg2: Any
    private val arg3: Any


    override fun run() {
        when (mode) {
            0 -> {
                with(owner as BrowserLauncher) {
                    val context = arg1 as Context
                    val uri = arg2 as Uri
                    try {
                        when {
                            flag -> {
                                // Set before launch, so it is already true if launch throws.
                                launchedForResult = true
                                resultLauncher.launch(options.intent.setData(uri))
                            }
                            else -> openInBrowser(context, uri)
                        }
                    } catch (e: ActivityNotFoundException) {
                        Log.e(
                            "h",
                            "Could not find any Browser application installed in this device to handle the intent."
                        )
                    } catch (e: SecurityException) {
                        // Auth0's (code, description, cause) form: its message is "An error occurred
                        // when trying to authenticate with the server."
                        val error = AuthException(
                            "a0.browser_not_available",
                            "Error launching browser for authentication",
                            e
                        )
                        // The error reaches the TypedHolder from arg3 only through this posted
                        // task, not by a throw, so run returns normally.
                        val task = DispatchRunnable(9, arg3 as TypedHolder, error)
                        // Auth0's thread switcher creates its main-thread handler lazily, once,
                        // and posts the task to it.
                        CommonThreadSwitcher.getInstance().mainThread(task)
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                with(owner as Ref.ObjectRef<CheckoutWebView>) {
                    val redirectUri = arg1 as String
                    val customTabs = arg2 as FragmentActivity
                    val latch = arg3 as CountDownLatch
                    val preloadEnabled = CheckoutSettings.configuration.preloading.enabled

                    // Reuse the cached view while it is still fresh for the same URL
                    if (preloadEnabled && CheckoutWebView.cacheEntry != null) {
                        val checkoutResponse = CheckoutWebView.cacheEntry!!
                        // Freshness uses the absolute age, so a future timestamp also counts. A
                        // timestamp 1,000 ms old with a 300,000 ms timeout is reused; a timeout of
                        // 0 never is, since the age is never below 0.
                        if (redirectUri == checkoutResponse.url && abs(
                                checkoutResponse.timestamp - System.currentTimeMillis()
                            ) < checkoutResponse.timeout
                        ) {
                            val oldCheckout = CheckoutWebView.cacheEntry!!.view
                            element = oldCheckout
                            latch.countDown()
                            // Returning early creates no view and leaves the cache entry as it is,
                            // but still releases the latch.
                            return
                        }
                    }

                    val checkout = CheckoutWebView(customTabs).apply {
                        loadStartedAt = System.currentTimeMillis()
                    }

                    // The load is posted to the main looper rather than run inline, so it may not
                    // have started when the latch is released.
                    Handler(Looper.getMainLooper()).post(
                        LoadUrlTask(
                            flag, checkout, redirectUri
                        )
                    )

                    // For a preload the new view is paused at once; the posted load is still
                    // queued.
                    if (flag) {
                        checkout.onPause()
                    }
                    // The entry's timestamp comes from CheckoutWebView.clock, not from
                    // loadStartedAt.
                    val originHeader = CheckoutWebView.clock
                    // Only a preload with preloading enabled keeps the entry 5 minutes (300,000
                    // ms); otherwise the timeout is 0 and the reuse check above never matches it.
                    val keepAliveMinutes =
                        when {
                            flag && preloadEnabled -> 5.minutes.inWholeMilliseconds
                            else -> 0L
                        }

                    val currentCheckoutResponse =
                        CachedCheckout(redirectUri, checkout, originHeader, keepAliveMinutes)

                    // The first entry is stored here directly. If one already exists, both entries
                    // go to a DispatchTask posted to the main looper, and cacheEntry is not
                    // changed in this method.
                    when (val previous = CheckoutWebView.cacheEntry) {

                        null -> CheckoutWebView.cacheEntry = currentCheckoutResponse
                        else ->
                            Handler(Looper.getMainLooper()).post(
                                DispatchTask(
                                    28, previous, currentCheckoutResponse
                                )
                            )
                    }

                    // element is set before countDown, so a thread returning from the latch's
                    // await sees the new view.
                    element = checkout
                    latch.countDown()
                }
            }
        }
    }

    constructor(
        owner: BrowserLauncher, flag: Boolean, arg1: Context, arg2: Uri, arg3: TypedHolder
    ) {
        this.owner = owner
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        mode = 0
    }

    constructor(
        owner: Ref.ObjectRef<CheckoutWebView>, arg1: String, arg2: FragmentActivity, flag: Boolean, arg3: CountDownLatch
    ) {
        this.owner = owner
        this.arg1 = arg1
        this.arg2 = arg2
        this.flag = flag
        this.arg3 = arg3
        mode = 1
    }


}
