package com.dorravex.android

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.category.CategoryKey
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.ContentType
import app.product.state.ProductFragment
import app.config2.AppComponent
import app.home.HomeFragment
import app.home.PrimaryHomepageState
import app.prefs.VennConfig
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.drawnIn
import backend.hidesTheScreensBelow
import backend.layOut
import backend.nodes
import backend.resumeComposeDispatcher
import backend.texts
import backend.subtree
import backend.tapText
import backend.waitFor
import coil.Coil
import coil.decode.ImageDecoderDecoder
import com.dorravex.android.application.MainApplication
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import productlist.ProductListFragment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.security.Permission
import java.util.concurrent.TimeUnit

/**
 * The program starts as the launcher starts it: the manifest's MainApplication (no application
 * override), then SplashActivity, which loads the remote config from the backend stand-in and
 * opens MainActivity, which shows its tab bar and the first tab's screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    // The app's own graph calls the store at the address its resources name (store_api_base_url,
    // port 8080), so the stand-in takes that port.
    @get:Rule
    val store = TestStore(port = 8080)

    @Before
    fun installKeyStore() {
        // Robolectric has no Android keystore, which the graph's encrypted login preferences need.
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun theLauncherLoadsTheConfigAndOpensTheMainScreen() {
        // The manifest's application, started as the system starts it.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val next = opened(splash)

        val config = (app.getComponent() as AppComponent).vennConfigProvider.get() as VennConfig
        assertEquals("local-store", config.infoConfig.storeKey)
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Coil's loader is the one the app's start set up (CacheConfigFactory), with its animated-image decoder.
        assertTrue(Coil.imageLoader(app).components.decoderFactories.any { it is ImageDecoderDecoder.Factory })

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }

        val tabs = main.binding.navView.menu
        assertEquals(listOf("Home", "Shop", "Journal", "Basket", "Account"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        val home = main.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // Its screen holds the config's homepage modules, the category carousel filled from the stand-in.
        val state = { home.viewModel.state.value as? PrimaryHomepageState }
        waitFor { state()?.data?.categoryList?.isNotEmpty() == true }
        assertEquals(listOf("VTextBox", "VCategoriesCarousel", "VSpacer"), state()!!.items.map { it.moduleType.name })
        assertEquals(listOf("Tops", "Shoes"), state()!!.data.categoryList.values.single().map { it.name })
    }

    /**
     * Each tab chosen from the launcher's start draws its screen into a picture of the window, saved
     * in the folder the setting `pictures` names (default target/pictures), one a tab.
     */
    @Test
    fun eachTabDrawsItsScreen() {
        val main = startedMain()
        val window = main.window.decorView
        val tabs = main.binding.navView.menu
        // A text each tab's screen draws from the seed.
        val shows = listOf("New in this week", "Clothing", "The summer edit", "Checkout", "Addresses")
        val folder = File(System.getProperty("pictures", "target/pictures")).apply { mkdirs() }
        for (i in 0 until tabs.size()) {
            main.binding.navView.selectedItemId = tabs.getItem(i).itemId
            waitFor {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                layOut(window)
                shows[i] in shownTexts(window)
            }
            assertTrue(shownTexts(window).toString(), shows[i] in shownTexts(window))
            File(folder, "${i + 1}-${tabs.getItem(i).title}.png").outputStream().use { layOut(window).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun theHomePageDrawsItsModulesAndACategoryTappedOpensItsList() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }
        val view = (fragments.findFragmentByTag("home") as HomeFragment).requireView() as ComposeView
        val nodes = { subtree((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        val texts = { nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
        // The text box, then the carousel's categories as the stand-in serves them.
        waitFor { layOut(main.window.decorView); "Shoes" in texts() }
        assertEquals(listOf("New in this week", "Tops", "Shoes"), texts())

        nodes().tapText("Shoes")
        val list = { fragments.findFragmentById(R.id.fragment_container) as? ProductListFragment }
        waitFor { list() != null }
        assertEquals(CategoryKey("cat-shoes"), list()!!.options.purpose)

        // The list draws the category's products as cells (name, price; the out-of-stock boots offer
        // notify-me instead), and one tapped opens its page.
        val cells = { ((list()?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.let { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() }
        val shown = { cells().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
        waitFor { layOut(main.window.decorView); "Leather Boots" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Canvas Trainers", "£55.00", "Leather Boots", "Notify me")))
        // The list, added over Home, hides it.
        assertTrue(hidesTheScreensBelow(list()!!.requireView()))
        cells().tapText("Canvas Trainers")
        val page = { fragments.findFragmentById(R.id.fragment_container) as? ProductFragment }
        waitFor { page() != null }
        assertEquals("103", page()!!.requireArguments().getString("productId"))
        // Back from the product, the list's view, made anew, draws the same products.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { layOut(main.window.decorView); "Canvas Trainers" in shown() }
        assertTrue(shown().toString(), "Canvas Trainers" in shown())
    }

    @Test
    fun aLinkOpensItsScreenAndTheRouterRestartsAtTheLauncher() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://product/cotton-tee"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        val main = opened(splash)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(ContentType.Product, main.getSerializableExtra("DEEP_LINK_TYPE"))
        assertEquals("cotton-tee", main.getStringExtra("DEEP_LINK_EXTRA"))

        // The restart ends the process once the launcher is started: here that exit is refused.
        val noExit = object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: Permission) {}
        }
        System.setSecurityManager(noExit)
        try {
            assertThrows(SecurityException::class.java) { splash.router.restartApp() }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(SplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aProductLinkByItsHandleShowsTheProductsPage() {
        val main = startedMain(Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://product/linen-shirt")))
        val page = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ProductFragment }
        // The product found by the link's handle, its price drawn in the window.
        val priceDrawn = {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val picture = layOut(main.window.decorView)
            page()?.view?.let { listOf(it).nodes() }.orEmpty().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "£40.00" && it.drawnIn(picture) }
        }
        waitFor(priceDrawn)
        assertTrue(priceDrawn())
        assertEquals("101", page()!!.viewModel.state.value.data.productState?.id)
    }

    @Test
    fun aLinkNoBranchKnowsGoesToTheWebViewWhichClosesIt() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://wormhole/42"))
        val start = Robolectric.buildActivity(SplashActivity::class.java, link)
        val splash = start.get()
        // The pages the splash shows, counted from before it starts (a stored config lets it open them at once).
        val pages = mutableListOf<String>()
        splash.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                f.arguments?.getString("webUrl")?.let { pages += it }
            }
        }, false)
        start.setup()
        waitFor { splash.isFinishing && pages.isNotEmpty() && splash.supportFragmentManager.fragments.isEmpty() }

        // The web view can't load a link of the app's own scheme, so its page closes again, and the splash ends.
        assertEquals(listOf("dorravex://wormhole/42"), pages)
        assertEquals(listOf<Fragment>(), splash.supportFragmentManager.fragments)
        assertTrue(splash.isFinishing)
    }
}

/** The texts [view] and the views under it draw: its Compose screens' semantics texts and its text views' texts. */
private fun shownTexts(view: View): List<String> =
    ((view as? RootForTest)?.let { root -> subtree(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }.orEmpty()
        + listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())
        + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) } }.orEmpty()))

/** What [splash] opens once the remote config is loaded. */
internal fun opened(splash: SplashActivity): Intent {
    var next: Intent? = null
    waitFor {
        next = shadowOf(splash).nextStartedActivity ?: next
        next != null
    }
    return next!!
}

/**
 * MainActivity as SplashActivity opens it for [start] (the launcher's intent unless a link or a
 * tapped notification is given; the backend stand-in on the app's port), with animations off as a
 * device's settings turn them off and Compose's dispatcher going again ([resumeComposeDispatcher]).
 */
internal fun startedMain(start: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
    AndroidKeyStoreStandIn.install()
    animationsOff()
    resumeComposeDispatcher()
    val splash = Robolectric.buildActivity(SplashActivity::class.java, start).setup().get()
    return Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup().get()
}
