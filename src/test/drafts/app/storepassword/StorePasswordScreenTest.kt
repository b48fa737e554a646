package app.storepassword

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.repository.AndroidKeyStoreStandIn
import app.ui9.MainActivityCallback
import backend.TestStore
import backend.storeSeed
import com.dorravex.android.ui.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store password screen as the main screen's lock flow opens it for a password-locked store
 * (MainActivityCallback's kind 5 with true), on the manifest's MainApplication: the fragment's Hilt
 * component hands it the router, the preferences and its view model; once its entry button leads on
 * to the password, the field takes the typed password and its button with the store's password lets
 * the shopper in.
 */
@RunWith(RobolectricTestRunner::class)
class StorePasswordScreenTest {

    @get:Rule val store = TestStore(passwordLockedSeed())

    /** The seed whose remote config locks the store with a password and themes its screen. */
    private fun passwordLockedSeed(): JsonObject {
        val seed = storeSeed()
        val info = seed["info"] as JsonObject
        val extra = Json.parseToJsonElement("""{"storePassword": {"password": "open-sesame"},
            "theme": {"storePasswordTheme": {"hypatia": {"enter": {"text": "Enter"}, "passwordCta": {"text": "Unlock"}}}}}""") as JsonObject
        return JsonObject(seed + ("info" to JsonObject(info + extra)))
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun StorePasswordFragment.nodes(): List<SemanticsNode> =
        nodes(((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /** Taps the node that shows [text] (or its clickable parent). */
    private fun StorePasswordFragment.tap(text: String) {
        var node: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun thePasswordTypedInTheFieldLetsTheShopperIn() {
        // The remote config as the launcher screen saves it; the app's graph reads it from there.
        store.fetchRemoteConfig()
        // Robolectric has no Android keystore (the graph's login preferences use it): its stand-in.
        AndroidKeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        MainActivityCallback(activity, 5).invoke(true)
        looper.idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("storePassword") as StorePasswordFragment

        // The store's opening has passed: its button leads on to the password.
        screen.tap("Enter")
        looper.idle()
        val field = screen.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("open-sesame"))
        looper.idle()
        assertEquals("open-sesame", screen.nodes().first { it.id == field.id }.config.getOrNull(SemanticsProperties.EditableText)?.text)

        screen.tap("Unlock")
        looper.idle()
        assertTrue(screen.viewModel.visible.value)
    }
}
