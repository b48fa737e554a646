/*
 * Holds one mutable target object, and every method casts target to the single type that method
 * needs, so an instance can only serve the callbacks that match what it was built with; any other
 * call fails the cast. The callbacks cover bottom-navigation tab taps routed into MainActivity,
 * Gson EnumSet construction and tree deserialization, coroutine continuations resumed by task
 * cancellation or call results, loading raw resources, and passing over ID3 headers at the start
 * of an input. None of the methods here reassign target, so its value comes only from construction
 * or from outside code writing the field.
 */
package app.bridge2

import app.login.AuthDestination
import app.ui9.ConciergeFragment
import app.ui9.LocaleUpdater
import app.ui9.MainActivityCallback
import app.ui9.PhoneTabAction
import app.ui9.StreamingFragment
import app.ui9.TabBarItemType
import app.brands.BrandsFragment
import app.blog.categories.BlogCategoriesFragment
import app.blog2.BlogCategoryFragment
import app.occasions.OccasionsFragment
import app.page.PageFragment
import app.gallery.SubscriptionManagementFragment
import app.util4.ParameterBuilderFactory
import app.repository.AppPrefs
import app.prefs.VennConfig
import app.navigation.FragmentStyle
import app.settings.ClickSource
import app.tabs.TabSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.reflect.TypeToken
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import android.content.Context
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * target defaults to null, and every casting method would then throw, so give it the object the
 * intended callback expects.
 */
class MultiCallbackAdapter(
    @JvmField var target: Any? = null
) : o.w_2, lk.a_2, g2.r, ml.a_2, OnCanceledListener,
    wa.m_2, com.google.gson.z_2, com.google.gson.r, yl.g_2, o.i_2 {

    /**
     * kind 13 builds the j8.q_2 that readId3Tag casts target to; every other value, negatives
     * included, builds an empty ConcurrentHashMap.
     */
    constructor(kind: Int) : this(
        target = when (kind) {
            13 -> j8.q_2(10)
            else -> ConcurrentHashMap<Any, Any>()
        }
    )

    /**
     * Ignores the closing flag and forwards only the menu to s on target.
     */
    override fun b(menu: o.k, closing: Boolean) {
        val delegate =
            target as app.bridge2.A_2
        delegate.s(menu)
    }

    /**
     * Gets the listener from the BottomNavigationView in target, reaches MainActivity as that
     * listener's owner, and dispatches on the tapped item's tabBarItemType. It returns true for a
     * missing tab, Phone, Watch, a WebBrowser tab without a link and unlisted types, and false
     * everywhere else.
     */
    override fun c(
        menu: o.k,
        item: MenuItem
    ): Boolean {
        // With no listener set it returns false before MainActivity is touched.
        val listener = (target as BottomNavigationView).e
            ?: return false
        val activity = (listener as TabSelectedListener).owner as MainActivity
        val tabItem =
            activity.tabBarViewModel.findItemById(item.itemId)
        // Modal tabs and ids that findItemById cannot find are not selected, but modal tabs still
        // run their action below.
        if (tabItem != null && tabItem.presentation != "modal") {
            activity.selectTab(item.itemId)
        }
        val tabType = tabItem?.tabBarItemType

        when (tabType) {
            // This branch covers both an id with no tab item and an item whose type is null. It
            // logs the case, resets basketTabIndex to 0 and returns true.
            null -> {
                Timber.e(RuntimeException("Navigation tab type was null"))
                activity.basketTabIndex = 0
                return true
            }

            TabBarItemType.AppUiPage -> {
                // tabItem cannot be null here because the non-null tabType came from it, so this
                // !! and the later ones never throw.
                activity.router.openPage(tabItem!!.link, false)
                return false
            }

            TabBarItemType.Account -> {
                activity.router.openFragment(
                    SubscriptionManagementFragment(),
                    "SubscriptionManagement")
                return false
            }

            TabBarItemType.BasketCheckout -> {
                val navigator = activity.router
                // Reopens the basket with the activity's stored state, tab index and checkout
                // flag. The Web branch calls the same method with true for the last two arguments.
                navigator.openBasket(
                    activity.basketState, activity.basketTabIndex, activity.showCheckout, false
                )
                return false
            }

            TabBarItemType.CountryRegion -> {
                activity.router.openFragment(LocaleUpdater(), null)
                return false
            }

            TabBarItemType.Blog -> {
                val ist = activity.configRepo
                val source =
                    (ist as VennConfig)
                // The blogCategories flag chooses between the category list and a single category
                // screen preset to BLOG_CATEGORY_ALL and titled from the tab.
                if (source.config()
                        .blogCategories
                ) {
                    activity.router
                        .openFragment(
                            BlogCategoriesFragment(),
                            null)
                } else {
                    val navigator = activity.router
                    val fragment = BlogCategoryFragment()
                    fragment.arguments = V8.d_2.C(
                        "BLOG_CATEGORY_TAG" to "BLOG_CATEGORY_ALL",
                        "BLOG_CATEGORY_TITLE" to tabItem!!.title
                    )
                    navigator.openFragment(fragment, null)
                }
                return false
            }

            TabBarItemType.Brands -> {
                val navigator = activity.router
                val ist = activity.configRepo
                val source =
                    (ist as VennConfig)
                val brandsTheme =
                    source.theme()
                        .brandsTheme
                // The search bar style is used only when a brands theme exists and enables it; a
                // missing theme falls back to the uppercase title. The bundle stores the enum
                // name.
                val style =
                    if (brandsTheme != null && brandsTheme.showSearchbar) {
                        FragmentStyle.SearchBar
                    } else {
                        FragmentStyle.UppercaseTitle
                    }
                val fragment = BrandsFragment()
                fragment.arguments = V8.d_2.C(
                    "BUNDLE_FRAGMENT_STYLE" to style.name,
                    "BUNDLE_FRAGMENT_TITLE" to
                            tabItem!!.title
                )
                navigator.openFragment(fragment, null)
                return false
            }

            TabBarItemType.Basket -> {
                // Basket and Wishlist open the same sheet; only Wishlist passes true.
                activity.basketSheet().open()
                return false
            }

            TabBarItemType.Wishlist -> {
                activity.basketSheet().open(true)
                return false
            }

            TabBarItemType.Login -> {
                val ist = activity.configRepo
                val source =
                    (ist as VennConfig)
                // Login opens only when guest profiles are not enabled (false and null both count)
                // and the user is either not logged in or has no stored customer. When guest
                // profiles are enabled, the account screen always opens.
                if (source.config()
                        .isGuestProfileEnabled != true && (!activity.shopifySharedPreferences
                        .isLoggedIn() || ((activity.vennSharedPreferences as AppPrefs)
                        .getCustomer() == null))
                ) {
                    activity.mainActivityRouter.openLogin(ClickSource.WithoutBasket)
                } else {
                    activity.mainActivityRouter.openAccount(ClickSource.WithBasket, false)
                }
                return false
            }

            TabBarItemType.Logout -> {
                activity.router.openPage(null, true)
                return false
            }

            TabBarItemType.Phone -> {
                val phoneNumber = tabItem!!.phoneNumber
                if (phoneNumber != null) {
                    // The action is launched in the activity's lifecycleScope, so it is cancelled
                    // together with that scope. A null phone number skips the launch, but
                    // basketTabIndex is still reset and the branch falls through to return true.
                    activity.lifecycleScope.launch(block = PhoneTabAction(activity, phoneNumber, null))
                        .invokeOnCompletion(
                            MainActivityCallback(activity, 3))
                }
                activity.basketTabIndex = 0
            }

            TabBarItemType.Concierge -> {
                activity.router
                    .openFragment(
                        ConciergeFragment(),
                        "backstackRootTag")
                return false
            }

            TabBarItemType.Occasions -> {
                activity.router
                    .openFragment(
                        OccasionsFragment(),
                        "backstackRootTag")
                return false
            }

            TabBarItemType.Watch -> {
                activity.router
                    .openFragment(StreamingFragment(),
                        "backstackRootTag")
                // Unlike Concierge and Occasions, this branch does not return early: after opening
                // the streaming screen it resets basketTabIndex and reaches return true.
                activity.basketTabIndex = 0
            }

            TabBarItemType.Experiences -> {
                val ist = activity.configRepo
                val theme =
                    VennStyles
                        .getTheme(
                            ((ist as VennConfig)
                                .theme())
                                .loyaltyTheme,
                            (activity.configRepo as VennConfig)
                                .config(),
                            ScreenConfigurations
                                .LoyaltyTheme
                        )
                        .theme as LoyaltyTheme?
                val st = activity.vennSharedPreferences
                val userToken =
                    (st as AppPrefs)
                        .getCustomer()
                // Loyalty opens directly when a customer is stored, when no loyalty theme
                // resolves, or when the theme does not ask for login. Only a user with no stored
                // customer under a useLoginWhenLoggedOut theme is sent to login with the
                // LoyaltyLogin destination.
                if (userToken != null || theme == null || !theme.useLoginWhenLoggedOut) {
                    activity.router
                        .openLoyalty()
                    return false
                }
                activity.mainActivityRouter.openLogin(
                    ClickSource.WithoutBasket,
                    AuthDestination.LoyaltyLogin
                )
                return false
            }

            TabBarItemType.WebBrowser -> {
                val link = tabItem!!.link
                // A null link opens nothing, leaves basketTabIndex untouched and falls through to
                // return true.
                if (link != null) {
                    val webViewFragment = ParameterBuilderFactory.newWebView(
                        link, asTab = true, clearStack = true
                    )
                    activity.router.openFragment(webViewFragment, null)
                    return false
                }
            }

            TabBarItemType.Web -> {
                activity.router
                    .openBasket(
                        activity.basketState, activity.basketTabIndex, true,
                        true
                    )
                return false
            }
            TabBarItemType.HtmlContent -> {
                val content = tabItem!!.link
                // link holds the page content, passed under the payload key; null content opens
                // nothing but still returns false.
                if (content != null) {
                    val navigator = activity.router
                    val fragment = PageFragment()
                    fragment.arguments =
                        V8.d_2.C("payload" to content)
                    navigator.openFragment(
                        fragment, "backstackRootTag")
                }
                return false
            }
            else -> activity.basketTabIndex = 0
        }
        // Reached by Phone, Watch, WebBrowser without a link, and the else branch for types with
        // no branch of their own.
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.u_2("Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.u_2("Invalid EnumSet type: $type")
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(node: Any?): Iterable<mj.f_2> {
        val descriptor = node as mj.f_2
        val mapper = target as lj.p_2
        val collection =
            descriptor.y()
                .h()
        val ret =
            ArrayList<mj.f_2>()
        for (type in collection as Iterable<bk.w_2>) {
            val classifier =
                type.r()
                    .g()
            val original = classifier?.a()
            val classDescriptor =
                original as? mj.f_2
            var representativeClass: mj.f_2? = null
            if (classDescriptor != null) {
                representativeClass =
                    mapper.f(classDescriptor) ?: classDescriptor
            }
            if (representativeClass != null) {
                ret.add(representativeClass)
            }
        }
        return ret
    }

    override fun e(menu: o.k) {}

    override fun f(view: View): Boolean {
        // The next index comes from the view argument's current page, and the pager from target's
        // d field moves there smoothly only when its r flag is set; true is returned either way.
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager =
            (target as G5.a_2).d as ViewPager2
        if (pager.r) {
            pager.b(nextItem, true)
        }
        return true
    }

    fun acquireFuture(): p0.T0_2 {
        // When b() on t2.h_2.a() reports 1, this returns an s1.j_2 built with true. Otherwise it
        // creates a p0 future, registers an s1.f_2 holding that future and this adapter through g,
        // and returns the future.
        val suspendingPointerInputModifierNodeImpl =
            t2.h_2.a()
        if (suspendingPointerInputModifierNodeImpl.b() == 1) {
            return s1.j_2(true)
        }
        val future =
            p0.d_2.S(false,
                p0.P_2.f)
        suspendingPointerInputModifierNodeImpl.g(
            s1.f_2(future,
                this))
        return future
    }

    @Throws(IOException::class)
    fun openResource(
        path: String
    ): InputStream {
        var path = path
        // Sanitize path
        if (path.length > 1 && path[0] == '/') {
            path =
                path.substring(1)
        }
        val components =
            path.split("/").toTypedArray()
        if (components.size != 2) {
            throw java.lang.IllegalArgumentException(
                ("Incorrect resource path: $path"))
        }
        val type = components[0]
        var name = components[1]

        // Resource names carry no file extension
        val i = name.lastIndexOf('.')
        if (i != -1) {
            name = name.substring(0, i)
        }

        val context = target as Context
        val packageName = context.packageName
        // getIdentifier returns 0 for an unknown name, and getValue then throws
        // Resources.NotFoundException before the type check runs.
        val identifier =
            context.resources.getIdentifier(name, type, packageName)
        val value = TypedValue()
        context.resources.getValue(identifier, value, true)
        if (value.type != 3) {
            throw java.io.IOException(
                String.format("Expected %s resource to be of TYPE_STRING but was %d", path, value.type)
            )
        }
        val `is` = context.resources.openRawResource(identifier)
        // Only the .svgz suffix decides whether the stream is gunzipped; it is returned open, and
        // the caller must close it.
        if (!path.endsWith(".svgz")) {
            return `is`
        }
        return GZIPInputStream(`is`)
    }

    /**
     * Scans consecutive ID3 headers at the start of input and decodes only the first tag through
     * O7.i_2 with framePredicate. It then skips every counted byte in one step and returns null if
     * no tag starts the input. For example, two tags with frame sizes 100 and 50 give totalSize
     * 110 + 60 = 170.
     */
    fun readId3Tag(input: w7.g_2, framePredicate: O7.g_2): J7.c_2? {
        val buffer = target as j8.q_2
        var frame: J7.c_2? = null
        var totalSize = 0
        while (true) {
            try {
                // EOF while peeking the 10-byte header ends the scan; tags already counted are
                // still skipped below.
                input.peekFully(buffer.a, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            buffer.F(0)
            // 4801587 is the "ID3" tag header
            if (buffer.w() != 4801587) {
                break
            }
            buffer.G(3)
            val framesSize = buffer.t()
            totalSize += 10 + framesSize
            if (frame == null) {
                val id3Data = ByteArray(10 + framesSize)
                System.arraycopy(buffer.a, 0, id3Data, 0, 10)
                input.peekFully(id3Data, 10, framesSize, false)
                // The decoder gets the header copied in front of the frames, so id3Data holds the
                // whole tag.
                frame = O7.i_2(framePredicate).V(10 + framesSize, id3Data)
            } else {
                // Later tags are passed over with input.a instead of being decoded.
                input.a(framesSize, false)
            }
        }
        // f is set to 0 before the single skip of totalSize, which covers every header and frame
        // seen.
        input.f = 0
        input.a(totalSize, false)
        return frame
    }

    fun deliverResponse(request: r5.d_2, response: G4.b_2, runnable: q4.t_2) {
        // i is set while holding request.d, so other code that synchronizes on d sees it
        // consistently.
        synchronized(request.d) {
            request.i = true
        }
        // After logging the post-response marker, delivery runs as an El.y0 task through execute
        // on target, not directly on the caller's thread.
        request.a("post-response")
        (target as b2.i_2).execute(El.y0(15, request, response, runnable, false))
    }

    override fun a(
        json: com.google.gson.t_2?,
        type: Type
    ): Any? {
        val treeAdapter = target as xa.A_2
        val jsonTree = treeAdapter.c
        val typeAdapter = TypeToken.get(type)
        // A null element gives null without reaching the tree in target's c field; otherwise it is
        // converted by xa.l and read as the TypeToken for type.
        return if (json == null)
            null
        else
            jsonTree.b(xa.l(json), typeAdapter)
    }

    override fun l(menu: o.k): Boolean {
        val delegate = target as app.bridge2.A_2
        // A missing callback means nothing is notified, yet true is still returned; a present one
        // gets onMenuOpened with 108 and the menu.
        val callback = delegate.l_2.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Each call reads the next object from the ObjectInputStream in target. A missing class
     * becomes java.lang.Error with its message kept, and any other exception, IOException
     * included, is wrapped in ll.a_2.
     */
    override fun newInstance(): Any? {
        try {
            return (target as ObjectInputStream)
                .readObject()
        } catch (ex: ClassNotFoundException) {
            throw java.lang.Error("ClassNotFoundException: " + ex.message)
        } catch (e: Exception) {
            throw ll.a_2(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCanceled() {
        (target as Continuation<Any?>)
            .resumeWithException(CancellationException())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(
        call: yl.d_2,
        e: Throwable
    ) {
        val continuation =
            target as CancellableContinuation<Any?>
        continuation.resumeWithException(e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(
        call: yl.d_2,
        response: yl.O_2
    ) {
        val successful = response.raw().isSuccessful
        val continuation =
            target as CancellableContinuation<Any?>
        if (successful) {
            continuation.resume(
                response.body())
        } else {
            continuation.resumeWithException(
                yl.n_2(response))
        }
    }
}
