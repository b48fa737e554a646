package app.merchandising

import android.app.Application
import app.bridge.ServiceHolder
import app.constants.AppConstants
import app.lock.LockHeaderRepository
import app.network.StoreApi
import backend.TestStore
import backend.redirectingClient
import com.dorravex.model.config.AdvancedFeatures
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.HeadersInterceptor
import network.LockStatusInterceptor
import network.StoreClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The merchandising session (data): with the remote config's flag on, the service MainActivity's
 * start refreshes starts a session at the store and keeps its id, which later store requests carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchandisingServiceTest {

    @get:Rule val store = TestStore()

    @Test
    fun theSessionStartedWithTheFlagOnIsSentWithLaterStoreRequests() = runBlocking {
        val prefs = store.appPrefs
        // The session header of each request the app's client sends, as the store receives it.
        val sent = Collections.synchronizedList(mutableListOf<String?>())
        // The store's client as SwitchingProvider2's case 24 makes it, sent to the stand-in.
        val http = store.redirectingHttp.newBuilder()
            .addInterceptor(HeadersInterceptor(store.localePrefs, store.authPrefs, prefs, AppConstants(store.context)))
            .addInterceptor(LockStatusInterceptor(LockHeaderRepository(prefs)))
            .addInterceptor { chain -> sent += chain.request().header("X-Venn-Merchandising-SID"); chain.proceed(chain.request()) }
            .build()
        val retrofit = StoreClient.create(store.context, http)
        // The service as SwitchingProvider2's case 101 builds it.
        val service = MerchandisingService(prefs, retrofit.create(MerchandisingApi::class.java), store.config)
        val config = store.fetchRemoteConfig()

        // With the flag off nothing is started.
        store.config.cachedInfoConfig = config.copy(advancedFeatures = AdvancedFeatures(merchandisingSession = false))
        service.refresh()
        assertEquals(emptyList<String?>(), sent)

        store.config.cachedInfoConfig = config.copy(advancedFeatures = AdvancedFeatures(merchandisingSession = true))
        service.refresh()
        val sessionId = prefs.sharedPreferences.getString("merchandisingSessionId", null)
        assertNotNull(sessionId)

        ServiceHolder(retrofit.create(StoreApi::class.java)).fetchLatest().first()
        assertEquals(listOf(null, sessionId), sent)
    }
}
