package app.merchandising

import app.loader.state.MerchandisingSessionLambda
import app.network.result.ApiResult
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import com.dorravex.model.api.merchandising.MerchandisingSession
import holders.SessionProvider

/**
 * The store's merchandising session: started when the remote config's
 * advancedFeatures.merchandisingSession is on, its id kept in the preferences under
 * merchandisingSessionId, which HeadersInterceptor sends on every later store request as
 * X-Venn-Merchandising-SID. MainActivity's start runs [refresh] through MerchandisingLoader.
 */
class MerchandisingService(
    @JvmField val preferences: VennSharedPreferences,
    override val api: MerchandisingApi,
    private val vennConfig: VennConfig,
) : SessionProvider {

    /** Starts a new session when the config's flag is on; otherwise nothing is called or stored. */
    suspend fun refresh() {
        if (vennConfig.appConfig().advancedFeatures?.merchandisingSession == true) {
            refreshMerchandisingSession()
        }
    }

    /** Starts a session; a successful answer's id is stored by [MerchandisingSessionLambda]. */
    suspend fun refreshMerchandisingSession() {
        val storeSessionId = MerchandisingSessionLambda(this, null) as suspend (ApiResult<MerchandisingSession>) -> Unit
        storeSessionId(startSession())
    }
}
