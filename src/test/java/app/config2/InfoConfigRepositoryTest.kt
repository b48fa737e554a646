package app.config2

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.constants.AppConstants
import app.network.StoreApi
import app.prefs.VennConfig
import app.repository.AppPrefs
import backend.StoreBackend
import backend.redirectingClient
import dagger.Lazy
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The remote config (`GET info`) fetched from the backend stand-in, cached and served as the app's VennConfig. */
// A plain Application: the manifest's MainApplication is not yet in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoConfigRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The app's client on its store_api_base_url setting, sent on to the port the stand-in got. */
    private fun storeApi(): StoreApi {
        val http = backend.redirectingClient()
        return StoreClient.create(context, http).create(StoreApi::class.java)
    }

    private fun configService(vennConfig: InfoConfigRepository, cache: InfoConfigFileCache): InfoConfigRepository2 {
        val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        val scheduler = PushNotificationScheduler(context, AppConstants(context), vennConfig, prefs)
        return InfoConfigRepository2(ServiceHolder(storeApi()), vennConfig, cache, Lazy { scheduler }, scheduler)
    }

    @Test
    fun remoteConfigLoadsFromTheBackendAndIsServedThroughVennConfig() {
        val cache = InfoConfigFileCache(context)
        val repository = InfoConfigRepository(cache)
        val fetched = configService(repository, cache).fetchConfig().blockingFirst()
        assertEquals("local-store", fetched.storeKey)

        // The fetched config is kept in memory and in infoConfig.json.
        val vennConfig: VennConfig = repository
        assertEquals("local-store", vennConfig.infoConfig.storeKey)
        assertEquals(fetched.vennTabBarItems, vennConfig.config().vennTabBarItems)

        // Offline, with memory cleared: the cached file still serves the config.
        backend.stop()
        repository.reset()
        assertEquals("local-store", InfoConfigRepository(InfoConfigFileCache(context)).getInfoConfig().storeKey)
    }

    @Test
    fun withNothingCachedTheConfigIsNotServed() {
        val repository = InfoConfigRepository(InfoConfigFileCache(context))
        val error = assertThrows(RuntimeException::class.java) { repository.getInfoConfig() }
        assertEquals("Config was not cached", error.message)
    }
}
