package app.config2

import android.app.Application
import app.prefs.VennConfig
import backend.TestStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The remote config (`GET info`) fetched from the backend stand-in, cached and served as the app's VennConfig. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoConfigRepositoryTest {

    @get:Rule val store = TestStore()

    @Test
    fun remoteConfigLoadsFromTheBackendAndIsServedThroughVennConfig() {
        val repository = store.config
        val fetched = store.fetchRemoteConfig()
        assertEquals("local-store", fetched.storeKey)

        // The fetched config is kept in memory and in infoConfig.json.
        val vennConfig: VennConfig = repository
        assertEquals("local-store", vennConfig.infoConfig.storeKey)
        assertEquals(fetched.vennTabBarItems, vennConfig.config().vennTabBarItems)

        // Offline, with memory cleared: the cached file still serves the config.
        store.stop()
        repository.reset()
        assertEquals("local-store", InfoConfigRepository(InfoConfigFileCache(store.context)).getInfoConfig().storeKey)
    }

    @Test
    fun withNothingCachedTheConfigIsNotServed() {
        val repository = store.config
        val error = assertThrows(RuntimeException::class.java) { repository.getInfoConfig() }
        assertEquals("Config was not cached", error.message)
    }
}
