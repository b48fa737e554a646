/*
 * Starts the app, seeds a business registration in the app preferences, opens the form through the
 * router, changes only the name and presses save. It then fetches the backend's customer record
 * over plain HTTP until the registration appears and the form has left the screen. Finally it
 * checks that the backend holds the new name with the seeded coordinates, type and licence
 * numbers, and that the preferences hold the new name too.
 */
package app.settings

import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.api.BusinessRegistration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The business registration form (BusinessDetailsFragment) opened through MainActivity's router, as
 * the account screen's business row opens it: its save sends the edited details to the backend
 * stand-in, which keeps them on the customer, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessDetailsSaveTest {

    /**
     * The seed's single business type has key "bakery", the type that the registration below uses.
     */
    @get:Rule
    val store = TestStore(seedWithInfo("""{"businessTypes": [{"businessType": "Bakery", "key": "bakery"}]}"""), port = 8080)

    @Test
    fun theFormsSaveSendsTheBusinessDetailsToTheBackend() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }
        // Set before the form opens: the expected backend record carries the coordinates, type and
        // licence numbers from here, which the test never types. The empty second field has no key
        // in the expected JSON, so it is left out of the record.
        store.appPrefs.setBusinessRegistration(BusinessRegistration("Mill Bakery", "", 53.8, -1.55, "bakery", "TL-1", "VAT-1"))

        main.router.openFragment(BusinessDetailsFragment(), null)
        waitFor { fragments.findFragmentById(R.id.fragment_container) is BusinessDetailsFragment }
        val form = fragments.findFragmentById(R.id.fragment_container) as BusinessDetailsFragment
        form.binding.businessNameInput.setText("Mill Bakery Ltd")
        // The save control wraps its own binding; the click goes to the inner button.
        form.binding.saveButton.binding!!.button.performClick()

        // Each call fetches again, so the polling below sees the backend's latest state.
        fun customer() = store.directHttp.newCall(Request.Builder().url(store.backend.baseUrl + "customer?email=sam@example.com").build())
            .execute().use { Json.parseToJsonElement(it.body!!.string()) as JsonObject }
        // Both conditions are needed so that the asserts below do not run before the save has
        // finished.
        waitFor { customer()["businessRegistration"] != null && !form.isAdded }
        // JSON elements compare by content, so the key order in the literal does not matter.
        assertEquals(
            Json.parseToJsonElement("""{"businessName": "Mill Bakery Ltd", "branchLocationLatitude": 53.8,
                "branchLocationLongitude": -1.55, "businessType": "bakery", "tradeLicense": "TL-1", "vatNumber": "VAT-1"}"""),
            customer()["businessRegistration"])
        assertTrue(!form.isAdded)
        assertEquals("Mill Bakery Ltd", store.appPrefs.getBusinessRegistration()!!.businessName)
    }
}
