package app.ui9

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.waitFor
import com.dorravex.android.opened
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.shared.GdprConsent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The GDPR consent asked at start: MainActivity, opened from the launcher as the start test opens
 * it, asks a shopper whose stored country is in the consent list; declining
 * (GdprConsentClickListener 1) stores the refused choices, which later starts apply.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    private val store = TestStore()

    @Before
    fun startBackend() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        store.backend.start(8080)
    }

    @After
    fun stopBackend() {
        store.backend.stop()
    }

    @Test
    fun aShopperInTheUkIsAskedAndDeclining() {
        store.localePrefs.setCountrySelected("GB")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup()

        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog hands the click to its listener through the main looper.
        waitFor { !dialog.isShowing }

        assertEquals(false, dialog.isShowing)
        assertEquals(GdprConsent(true, false, false, false), store.appPrefs.getGdprConsent())
    }
}
