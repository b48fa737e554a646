package app.ui9

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.repository.AndroidKeyStoreStandIn
import backend.subtree
import backend.TestStore
import backend.storeSeed
import com.dorravex.android.ui.LockoutActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The concierge tab: ConciergeFragment, injected by the app's component, shows one button per
 * concierge link of the remote config (a link with a required tag only for shoppers carrying it),
 * and the tapped one is carried out by the fragment's ButtonLinker. No @Config(application = ...):
 * the manifest's MainApplication builds the graph. MainActivity can't be started yet, so the
 * fragment is hosted in LockoutActivity, a Hilt activity of the same graph.
 */
@RunWith(RobolectricTestRunner::class)
class ConciergeFragmentTest {

    @get:Rule val store = TestStore(conciergeSeed())

    private fun conciergeSeed(): JsonObject {
        val seed = storeSeed()
        val info = seed["info"] as JsonObject
        val concierge = Json.parseToJsonElement(
            """{"conciergeLinks": [{"type": "phone", "title": "Call the store", "payload": "+441234567"},
               {"type": "phone", "title": "VIP line", "payload": "+449999999", "requiredTag": "vip"}],
               "theme": {"conciergeTheme": {"hypatia": {"backgroundColor": "#FFFFFF"}}}}""",
        ) as JsonObject
        return JsonObject(seed + ("info" to JsonObject(info + concierge)))
    }

    @Test
    fun theConfigsLinkOpensWhatItNames() {
        AndroidKeyStoreStandIn.install()
        store.fetchRemoteConfig()
        val start = Intent().putExtra("LOCKOUT_BUTTON_LINK", "https://local-store.test")
            .putExtra("LOCKOUT_BUTTON_TEXT", "Visit").putExtra("LOCKOUT_MESSAGEs", "Closed")
        val activity = Robolectric.buildActivity(LockoutActivity::class.java, start).setup().get()
        val fragment = ConciergeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "Concierge").commitNow()
        ShadowLooper.idleMainLooper()

        val root = ((fragment.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        val buttons = subtree(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val titles = buttons.map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }
        assertEquals(listOf("Call the store"), titles)
        buttons.single().config[SemanticsActions.OnClick].action!!.invoke()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+441234567"), dial.data)
    }
}
