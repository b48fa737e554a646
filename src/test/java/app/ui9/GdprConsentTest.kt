package app.ui9

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.TestStore
import backend.waitFor
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.shared.GdprConsent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The GDPR consent asked at start: MainActivity, opened from the launcher as the start test opens
 * it, asks a shopper whose stored country is in the consent list; declining
 * (GdprConsentClickListener 1) stores the refused choices, which later starts apply.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun aShopperInTheUkIsAskedAndDeclining() {
        store.localePrefs.setCountrySelected("GB")
        startedMain()

        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog hands the click to its listener through the main looper.
        waitFor { !dialog.isShowing }

        assertEquals(false, dialog.isShowing)
        assertEquals(GdprConsent(true, false, false, false), store.appPrefs.getGdprConsent())
    }
}
