package app.prefs

import android.content.SharedPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LinkConfig

/**
 * The app's own preferences: session, basket, bookmarks, currency and push settings. The store
 * behind it is app.repository.AppPrefs; sharedPreferences is the file it writes to, for the keys
 * that callers read directly.
 */
interface VennSharedPreferences {
    val sharedPreferences: SharedPreferences

    fun getBusinessRegistration(): BusinessRegistration?
    fun getCurrencyCodeSelected(): String?
    fun getCustomer(): Customer?
    fun getDailyLogs(): List<DailyLog>
    fun getEmail(): String
    fun getGdprConsent(): GdprConsent
    fun getImprovedBookmarks(): List<WishlistItem>
    fun getLocalPushSettingsList(): List<LocalPushSettings>
    fun getLockHeaderData(): LockHeaderResponse?
    fun getLoyaltySummary(): LoyaltySummaryResponse?
    fun getMobileAdId(): String?
    fun getNewBasket(): List<BasketItem>
    fun getRecentlyViewed(): List<String>
    fun getRestockNotifications(): List<RestockNotificationRecord>
    fun getSelectedHomeScreen(): LinkConfig?
    fun getShippingAddress(): Address?

    fun setBusinessRegistration(registration: BusinessRegistration?)
    fun setCurrencyCodeSelected(value: String?)
    fun setCustomer(customer: Customer?)
    suspend fun setDailyLogs(list: List<DailyLog>)
    fun setFinalAbandonedBasketNotificationScheduledAt(value: Long?)
    fun setGdprConsent(value: GdprConsent)
    fun setImprovedBookmarks(value: List<WishlistItem>)
    fun setLoyaltySummary(response: LoyaltySummaryResponse?)
    fun setNewBasket(value: List<BasketItem>)
    fun setNotifications(value: Boolean)
    fun markNotificationsManaged()
    fun setRestockNotifications(value: List<RestockNotificationRecord>)
    fun setSelectedCloneStore(value: String?)
    fun setSelectedHomeScreen(config: LinkConfig?)

    /** Clears the signed-in session: flags, basket, lists and per-session values. */
    suspend fun clearSession()

    /** Clears the customer and the session flags only. */
    suspend fun clearSessionFlags()
}
