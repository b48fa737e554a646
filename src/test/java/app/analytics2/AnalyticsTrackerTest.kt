package app.analytics2

import android.Manifest
import android.app.Application
import android.os.Bundle
import app.analytics.AnalyticsRepository
import app.config2.AppComponent
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.application.MainApplication
import com.google.android.gms.measurement.api.AppMeasurementSdk
import integrations.OmetriaHelper
import java.util.Collections
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The analytics fan-out (integrations): an event tracked through the tracker the app's graph builds
 * reaches Firebase Analytics (its served measurement, seen through its event listener) and no SDK
 * that MainApplication left off (the build's integration keys are empty). The remote config opens
 * the MoEngage and Adjust gates, whose SDKs were not started: the fan-out goes on past them.
 */
@RunWith(RobolectricTestRunner::class)
// The measurement is a process-wide singleton that starts once, with the permissions of the first
// app that builds the tracker; instrumenting its package gives this class a sandbox of its own, where
// it starts on this app, as on a device.
@Config(instrumentedPackages = ["com.google.android.gms.measurement"])
class AnalyticsTrackerTest {

    @get:Rule val store = TestStore(seed())

    private fun seed(): JsonObject = seedWithInfo("""{"moengageAppId": "moe-app", "adjustAndroidToken": "ADJUST_APP_TOKEN_2"}""")

    @Test
    fun anEventReachesFirebaseAndNoSdkLeftOff() {
        val app = store.context as MainApplication
        // Granted at install on a device (normal permissions); the measurement checks them.
        shadowOf(app as Application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        AndroidKeyStoreStandIn.install()
        store.fetchRemoteConfig()
        val firebaseEvents = Collections.synchronizedList(mutableListOf<Pair<String, Bundle>>())
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { origin, name, params, _ ->
            if (origin == "app") firebaseEvents += name to params
        }
        val tracker = (app.getComponent() as AppComponent).analyticsRepositoryProvider.get() as AnalyticsRepository

        tracker.sendEvent("purchased_product", hashMapOf("product_id" to "p1", "product_name" to "Tee"))

        waitFor { firebaseEvents.isNotEmpty() }
        val (name, params) = firebaseEvents.single()
        assertEquals("purchased_product", name)
        assertEquals("p1", params.getString("product_id"))
        assertEquals("local-store", params.getString("storekey"))
        assertTrue(OmetriaHelper.products.isEmpty())
        assertTrue(ShadowLog.getLogsForTag(T5.k.c).isEmpty())
    }
}
