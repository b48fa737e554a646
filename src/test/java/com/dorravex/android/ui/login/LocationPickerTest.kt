package com.dorravex.android.ui.login

import android.widget.Button
import app.settings.BusinessDetailsFragment
import backend.TestStore
import backend.standIn
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.api.BusinessRegistration
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The location picker (shell), from a business registration form (no location yet) opened through MainActivity's
 * router: its coordinates field starts LocationPickerActivity; once the map is ready (handed to
 * onMapReady as Maps does; Play services' map can't be made here) the button picks the camera's
 * centre, rounded, which the form shows, and the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {

    @get:Rule
    val store = TestStore(port = 8080)

    /** A map whose camera looks at [target], as the map the SDK creates answers getCameraPosition. */
    private fun mapAt(target: LatLng) = GoogleMap(
        standIn<IGoogleMapDelegate> { method, _ -> if (method.name == "getCameraPosition") CameraPosition(target, 17f, 0f, 0f) else null },
    )

    @Test
    fun thePickedCentreIsHandedBackToTheRegistrationForm() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }
        store.appPrefs.setBusinessRegistration(BusinessRegistration("Mill Bakery"))
        main.router.openFragment(BusinessDetailsFragment(), null)
        waitFor { fragments.findFragmentById(R.id.fragment_container) is BusinessDetailsFragment }
        val form = fragments.findFragmentById(R.id.fragment_container) as BusinessDetailsFragment

        form.binding.coordinatesInput.performClick()
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        picker.onMapReady(mapAt(LatLng(53.80123449, -1.55123451)))
        picker.findViewById<Button>(R.id.button)!!.performClick()
        waitFor { form.branchLatitude != 0.0 }

        assertEquals("53.801234, -1.551235", form.binding.coordinatesInput.text.toString())
        assertTrue(picker.isFinishing)
    }
}
