package app.ui9

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.waitFor
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.shared.GdprConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The GDPR consent asked at start: MainActivity shows it to a shopper in a GDPR country who has not
 * answered yet; the answer (GdprConsentClickListener) is stored, and turns the analytics integrations
 * on or off. No @Config(application = ...): the manifest's MainApplication and its component run.
 * Draft, outside the compiled tests: MainActivity's start now gets past its activity component and
 * the module loader's auth prefs, then stops at onStart: MainFlow's HomeFragment goes into
 * R.id.fragment_container, a view that nothing in the tree makes (the content is VennMainContent's
 * ComposeView; the inflated LayoutMainContainerBinding has no such id and is not the content view).
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    @get:Rule val store = TestStore()

    @Test
    fun declining() {
        AndroidKeyStoreStandIn.install()
        store.fetchRemoteConfig()
        store.localePrefs.setCountrySelected("GB")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(GdprConsent(true, false, false, false), store.appPrefs.getGdprConsent())
        assertTrue(activity != null)
    }
}
