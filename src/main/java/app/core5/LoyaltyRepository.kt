package app.core5

import app.network.StoreApi
import app.network.result.Success
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.loyalty.AndroidWalletResponse

/**
 * The signed-in customer's loyalty programme: the summary (points, tier) that the preferences keep
 * for the screens to read at once, and the wallet pass, both loaded from the store's backend
 * through [repository].
 */
class LoyaltyRepository(
    api: StoreApi,
    @JvmField val vennSharedPreferences: VennSharedPreferences,
    @JvmField val vennConfig: VennConfig,
) {
    /** The loyalty calls of the store's backend. */
    val repository = Remote(api)

    /** The loyalty item last chosen on a screen. */
    private var selectedId: Long? = null

    /** The loaded responses kept in memory; clearing it makes the next load ask the backend. */
    fun cache(): MutableMap<String, Any> = repository.cache

    fun setSelected(id: Long) {
        selectedId = id
    }

    /** The summary stored by the last load, or null before any. */
    fun getLoyaltySummary(): LoyaltySummaryResponse? = vennSharedPreferences.getLoyaltySummary()

    /** Loads the summary and the wallet pass; a failed call gives null. */
    inner class Remote(private val api: StoreApi) {
        internal val cache = HashMap<String, Any>()

        /** Each loaded summary replaces the stored one. */
        suspend fun loadSummary(): LoyaltySummaryResponse? {
            val summary = (api.getLoyaltySummary() as? Success<LoyaltySummaryResponse>)?.data ?: return null
            vennSharedPreferences.setLoyaltySummary(summary)
            return summary
        }

        /** The pass is fetched once and then kept until the cache is cleared. */
        suspend fun loadWallet(): AndroidWalletResponse? {
            (cache[WALLET] as? AndroidWalletResponse)?.let { return it }
            val wallet = (api.getWalletPass() as? Success<AndroidWalletResponse>)?.data ?: return null
            cache[WALLET] = wallet
            return wallet
        }
    }

    private companion object {
        const val WALLET = "wallet"
    }
}
