package backend

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.Choreographer
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.provider.Settings
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.analytics.AnalyticsRepository
import app.blog3.BlogPostRepository
import app.blog3.BlogPostService
import app.bridge.ServiceHolder
import app.cache2.AbandonedBasketScheduler
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.cart.CartRepository
import app.category.ProductStateFactory
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.constants.AppConstants
import app.core5.LoyaltyRepository
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.gallery.ProductLoadDependencies
import app.graphql.GraphQlClient
import app.loader.state.ModuleDataLoader
import app.locale.ProductPriceResolver
import app.login.CustomerRepository
import app.network.StoreApi
import app.page.PageViewModel
import app.prefs.ConfigRepository
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.product.paging.ProductRepository
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.product4.ProductTypeParser
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.tags.TagGroupRepository
import app.wishlist.WishlistRepository
import barcode.render.DispatcherProvider
import category.CategoryRepository
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import dagger.Lazy
import io.sentry.f1_2
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import network.StoreClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pagedata.PageRepository
import reviews.ReviewRepository

/**
 * The set-up the tests share, as a JUnit rule: the backend stand-in on its seed, started before
 * each test and stopped after it, and the app's pieces that work on it, each built once on first
 * use with the collaborators the dependency graph (SwitchingProvider, SwitchingProvider2,
 * AppComponent) hands it. Pieces that reach the backend are built only after [start]. A test that
 * needs the store in another state hands in its own [seed] (the file's, see [storeSeed], changed).
 * Tests that start the program take the app's own [port] (8080, its store_api_base_url).
 */
class TestStore(seed: JsonObject = storeSeed(), private val port: Int = 0) : ExternalResource() {

    val backend = StoreBackend(seed)
    val context: Context by lazy { RuntimeEnvironment.getApplication() }

    fun start() {
        backend.start(port)
    }

    fun stop() {
        backend.stop()
    }

    /** Starts the stand-in, Compose's dispatcher set going again first ([resumeComposeDispatcher]). */
    override fun before() {
        resumeComposeDispatcher()
        start()
    }

    /**
     * Disposes the windows' compositions, so that an effect that asks for frames without end (a countdown's
     * tick) stops with its test, and stops the stand-in. Robolectric drops what the main looper still holds
     * at the test's end, Compose's dispatcher's own post and frame among them: the next test's [before] sets
     * the dispatcher going again ([resumeComposeDispatcher]), so nothing here waits for the looper to run dry.
     */
    override fun after() {
        if (Looper.getMainLooper() != null) WindowManagerGlobal.getInstance().windowViews.forEach(::disposeCompositions)
        stop()
    }

    /** Disposes the compositions in [view]'s tree, the innermost first. */
    private fun disposeCompositions(view: View) {
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt).forEach(::disposeCompositions) }
        (view as? AbstractComposeView)?.disposeComposition()
    }

    /** The app's preferences ("venn"), the graph's VennSharedPreferences. */
    val appPrefs by lazy { AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE)) }

    /** The encrypted login preferences; Robolectric has no Android keystore, so its stand-in goes in first. */
    val authPrefs by lazy {
        AndroidKeyStoreStandIn.install()
        AuthPrefs(context)
    }

    val localePrefs by lazy { LocalePrefs(context) }

    val configFileCache by lazy { InfoConfigFileCache(context) }

    /** The remote config: a test sets its cachedInfoConfig or calls [fetchRemoteConfig]. */
    val config by lazy { InfoConfigRepository(configFileCache) }

    /** The app's clients on their settings, sent on to the port the stand-in got. */
    val redirectingHttp by lazy { backend.redirectingClient() }

    /** A plain client for the calls that the store's web pages make, straight to the stand-in's address. */
    val directHttp by lazy { OkHttpClient() }

    val retrofit by lazy { StoreClient.create(context, redirectingHttp) }

    val storeApi: StoreApi by lazy { retrofit.create(StoreApi::class.java) }

    val endpoint by lazy { ServiceHolder(storeApi) }

    /**
     * Fetches the remote config from the stand-in into [config] and its file cache, as InfoConfigRepository2 does at start,
     * through [endpoint] unless a test hands in the store's API on another client.
     */
    fun fetchRemoteConfig(through: ServiceHolder = endpoint): InfoConfig {
        val scheduler = PushNotificationScheduler(context, AppConstants(context), config, appPrefs)
        return InfoConfigRepository2(through, config, configFileCache, Lazy { scheduler }, scheduler).fetchConfig().blockingFirst()
    }

    /** The analytics SDKs are outside the build: the searches tracked and the events sent are noted, all else is dropped. */
    val trackedSearches: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    val sentAnalyticsEvents = mutableListOf<String>()
    val analytics = standIn<AnalyticsRepository> { method, args ->
        if (method.name.startsWith("trackSearch")) trackedSearches.add("${method.name} ${args!![0]}")
        if (method.name == "sendEvent") sentAnalyticsEvents += args!![0] as String
        null
    }

    /** The customer's wishlist, as the graph's id 54 builds it (kept in the preferences). */
    val wishlist: WishlistRepository by lazy {
        app.wishlist2.WishlistRepository(appPrefs, analytics, currencyService, productsRepository, productRepository2, priceResolver)
    }

    val graphQlClient by lazy { GraphQlClient(context, config, redirectingHttp) }

    val filterRepository by lazy {
        FilterRepository(config, TagGroupRepository(storeApi), retrofit.create(FilterApi::class.java), ProductTypeParser)
    }

    val productRepository by lazy { ProductRepository(endpoint, config) }

    val productsRepository by lazy {
        ProductsRepository(
            filterRepository, productRepository, endpoint, DispatcherProvider(), config, appPrefs,
            ProductIdCache(graphQlClient, appPrefs), SessionResultCache(graphQlClient),
        )
    }

    val productRepository2 by lazy { ProductRepository2(productsRepository, endpoint) }

    val currencyService by lazy { CurrencyService(config, appPrefs, localePrefs) }

    val priceFormatter by lazy { PriceFormatter(config, currencyService) }

    val priceResolver by lazy { ProductPriceResolver(currencyService, priceFormatter, appPrefs, localePrefs, config) }

    val productStateFactory by lazy { ProductStateFactory(config, priceFormatter, ImagePreferenceContext(), priceResolver, appPrefs) }

    val cartRepository by lazy {
        CartRepository(
            config, appPrefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), config, appPrefs), authPrefs,
            productRepository2, priceResolver,
        )
    }

    val categoryRepository by lazy { CategoryRepository(endpoint, config) }

    val recentlyViewed by lazy { ProductLoadDependencies(appPrefs, productsRepository, DispatcherProvider()) }

    val customerRepository by lazy { CustomerRepository(endpoint, appPrefs, authPrefs) }

    val loyaltyRepository by lazy { LoyaltyRepository(storeApi, appPrefs, config) }

    /** A loader as FactoryRegistry.getLoader makes it: its PageRepository asks lazily for the page view model (the graph's id 8), which gets a loader of its own. */
    fun moduleLoader(): ModuleDataLoader = ModuleDataLoader(
        PageRepository(Lazy { PageViewModel(productStateFactory, wishlist, cartRepository, moduleLoader(), config, appPrefs, priceResolver, priceFormatter) }),
        productsRepository, recentlyViewed, categoryRepository, wishlist, ReviewRepository(storeApi),
        BlogPostRepository(retrofit.create(BlogPostService::class.java)), config, appPrefs, authPrefs, productRepository2,
        f1_2(context, ConfigRepository(config, appPrefs, null)),
    )

    /** Buys one Cotton Tee (102, size 1021) as [email] through the web checkout: a cart made, its checkout completed. */
    fun buyOneCottonTee(email: String) {
        fun post(path: String, body: String) = directHttp.newCall(Request.Builder().url(backend.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val cart = post("shopify/cart", """{"customer": {"email": "$email"},
            "basket": [{"quantity": 1, "variationId": "1021", "price": 15.0, "title": "Cotton Tee", "productId": "102"}]}""")
        post("checkouts/${Regex("\"id\":\"(\\d+)\"").find(cart)!!.groupValues[1]}/complete", "")
    }
}

/** The backend stand-in's seed as its file holds it, for a test to change before handing it to [TestStore]. */
fun storeSeed(): JsonObject = Json.parseToJsonElement(File(StoreBackend.seedPath).readText()) as JsonObject

/** The backend stand-in's seed with the fields of [info] (a JSON object) set in its remote config. */
fun seedWithInfo(info: String): JsonObject {
    val seed = storeSeed()
    return JsonObject(seed + ("info" to JsonObject(seed["info"] as JsonObject + Json.parseToJsonElement(info) as JsonObject)))
}

/** The seed's remote config with a default (GB) and two international pricing options. */
fun seedWithPricingOptions(): JsonObject = seedWithInfo("""{"defaultInternationalPricingOptions": {"countryCode": "GB", "currencyCode": "GBP"},
    "internationalPricingOptions": [{"countryCode": "IE", "currencyCode": "EUR"}, {"countryCode": "US", "currencyCode": "USD"}]}""")

/** [node] and every node below it, each before its children. */
fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)

/** The windows' root views (the activities', a dialog's and a popup's), laid out. */
fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.toList().onEach(::layOut)

private fun composeRoots(v: View): List<RootForTest> =
    listOfNotNull(v as? RootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

/** The semantics nodes of the Compose roots under these views. */
fun List<View>.nodes(): List<SemanticsNode> = flatMap(::composeRoots).flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The texts these views' Compose roots show. */
fun List<View>.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

/** The last of these nodes that shows [text]. */
fun List<SemanticsNode>.withText(text: String): SemanticsNode = last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

/**
 * Whether this node shows in [picture], its window drawn by [layOut]: it has a size inside the window (a node
 * never placed, or placed past the window's edge, has none) and its pixels there are not all of one colour.
 */
fun SemanticsNode.drawnIn(picture: Bitmap): Boolean {
    val left = boundsInWindow.left.toInt()
    val top = boundsInWindow.top.toInt()
    val width = boundsInWindow.width.toInt()
    val height = boundsInWindow.height.toInt()
    if (width <= 0 || height <= 0 || left < 0 || top < 0 || left + width > picture.width || top + height > picture.height) return false
    val pixels = IntArray(width * height).also { picture.getPixels(it, 0, width, left, top, width, height) }
    return pixels.distinct().size > 1
}

/** Scrolls the page that holds [node] (its nearest scrolling parent) to bring the node to its top, as far as it goes, in the frames that follow. */
fun scrollTo(node: SemanticsNode) {
    val page = generateSequence(node.parent) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
    page.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.positionInRoot.y - page.positionInRoot.y)
}

/**
 * Waits until [node] (looked up anew each time) is drawn in [window]'s picture, scrolling to it again, from the page
 * as last laid out, while it is not: content that loads above it after a scroll (modules, images) moves it. [idle]
 * runs before each look. Gives whether the look that ended the wait found it drawn.
 */
fun scrolledToDrawn(window: View, idle: () -> Unit = {}, node: () -> SemanticsNode): Boolean {
    var drawn = false
    waitFor { idle(); drawn = node().drawnIn(layOut(window)); if (!drawn) scrollTo(node()); drawn }
    return drawn
}

/** Taps the last of these nodes that shows [text], through the clickable node that holds it. */
fun List<SemanticsNode>.tapText(text: String) {
    var node = withText(text)
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** An interface of the app's, answered call by call by [answer] (by default: null to all). */
inline fun <reified T> standIn(crossinline answer: (method: Method, args: Array<Any?>?) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method, args) } as T

/**
 * Starts Firebase as the app does, with the registrars the Firebase libraries' manifests add to the merged
 * manifest's ComponentDiscoveryService (src/main's manifest is not merged here); an app left by an earlier
 * test class is dropped first, so each test gets its own.
 */
fun startFirebase() {
    val context = RuntimeEnvironment.getApplication()
    FirebaseApp.clearInstancesForTest()
    val registrars = Bundle().apply {
        for (name in listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar", "datatransport.TransportRegistrar"))
            putString("com.google.firebase.components:com.google.firebase.$name", "com.google.firebase.components.ComponentRegistrar")
    }
    shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
        packageName = context.packageName; name = ComponentDiscoveryService::class.java.name
        applicationInfo = context.applicationInfo; metaData = registrars
    })
    FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setProjectId("local-store").setApiKey("local-api-key").build())
}

/**
 * Sets Compose's one dispatcher for the whole JVM (AndroidUiDispatcher.Main, made on the first test's main
 * thread with its Choreographer, both kept) going again after Robolectric's reset at an earlier test's end:
 * the reset drops the main looper's messages and the Choreographer's frame callbacks, among them the
 * dispatcher's own post and frame, while its flags still say both are on their way, so it would post
 * neither again and every later screen would stay unrecomposed. For each flag set, its post is made anew
 * (one still pending taken back first, so that it runs once); what was dispatched meanwhile then runs.
 */
fun resumeComposeDispatcher() {
    if (Looper.getMainLooper() == null) return
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    val callback = field("dispatchCallback").get(dispatcher)
    synchronized(field("lock").get(dispatcher)!!) {
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) {
            val handler = field("handler").get(dispatcher) as Handler
            handler.removeCallbacks(callback as Runnable)
            handler.post(callback)
        }
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
            dispatcher.choreographer.removeFrameCallback(callback as Choreographer.FrameCallback)
            dispatcher.choreographer.postFrameCallback(callback)
        }
    }
}

/** Waits at most 30 s for [done], running the main looper (viewModelScope's dispatcher) meanwhile. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/**
 * Turns animations off as a device's settings do (animator duration scale 0): Compose's infinite
 * loading animations then wait for the scale instead of asking for frames, which the looper would
 * otherwise run without end.
 */
fun animationsOff() {
    val settings = RuntimeEnvironment.getApplication().contentResolver
    Settings.Global.putFloat(settings, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
}

/**
 * Lays out and draws [view] (a window's decor view) into a picture, as a device draws the window's
 * next frame, and gives the picture: a Compose root lays out a child view that asked for it (a
 * screen added into MainActivity's container, which sits in its AndroidView) only while it draws,
 * and Robolectric draws no frame by itself.
 */
fun layOut(view: View): Bitmap {
    val picture = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(picture))
    return picture
}

/**
 * Whether [top], a screen added over others in its container, hides them once its opening animation
 * has run: the picture of the window is the same with the screens below it hidden.
 */
fun hidesTheScreensBelow(top: View): Boolean {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    val below = (top.parent as ViewGroup).let { group -> (0 until group.childCount).map(group::getChildAt) } - top
    val shown = layOut(top.rootView)
    below.forEach { it.visibility = View.INVISIBLE }
    val alone = layOut(top.rootView)
    below.forEach { it.visibility = View.VISIBLE }
    return below.isNotEmpty() && shown.sameAs(alone)
}

/** Runs the main looper (viewModelScope's dispatcher) until [value] gives non-null, for at most 30 s. */
fun <T> awaitValue(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Shows paging data as a screen's list does, with no list behind it. */
fun <T : Any> listPresenter(): PagingDataPresenter<T> = object : PagingDataPresenter<T>(EmptyCoroutineContext) {
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
}
