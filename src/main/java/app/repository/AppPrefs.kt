/*
 * Keeps app and session state in one SharedPreferences for the VennSharedPreferences contract.
 * Plain strings are read directly. Structured values are stored as JSON made by getDefaultJson and
 * decoded again on every read. Setting a nullable value to null writes the JSON text null instead
 * of removing the key; the getters decode that back to null or, for lists, to an empty list.
 * Writes take several routes: direct edits with commit or apply, the AppHelpers helpers, and
 * w_2.s. clearSession runs clearSessionFlags first, then empties the basket, lists, currency codes
 * and the remaining flags.
 */
package app.repository

import android.content.SharedPreferences

import androidx.collection.w_2

import app.shared.ui.AppHelpers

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
import com.dorravex.model.shared.getDefaultJson
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LinkConfig

import app.prefs.VennSharedPreferences

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * prefs is public, so callers can also read or write keys that the methods below do not cover.
 */
class AppPrefs(val prefs: SharedPreferences) : VennSharedPreferences {
    override fun getSharedPreferences(): SharedPreferences = prefs

    /**
     * Returns null when the key was never written. The stored text null also decodes to null
     * because the target type is nullable. Malformed JSON makes decodeFromString throw.
     */
    override fun getBusinessRegistration(): BusinessRegistration? =
        prefs.getString("businessRegistration", null)
            ?.let { getDefaultJson().decodeFromString<BusinessRegistration?>(it) }

    override fun getCurrencyCodeSelected(): String? = prefs.getString("currencyCodeSelected", null)

    override fun getCurrencyCodeDetected(): String? = prefs.getString("currencyCodeDetected", null)

    override fun getCloneStoreSelected(): String? = prefs.getString("selectedCloneStore", null)

    override fun getCustomer(): Customer? =
        prefs.getString("customer", null)?.let { getDefaultJson().decodeFromString<Customer?>(it) }

    /**
     * Decoding as a nullable list means a missing key and the JSON text null both end as
     * emptyList. clearSessionFlags writes [] here.
     */
    override fun getDailyLogs(): List<DailyLog> =
        prefs.getString("dailyLogs", null)?.let { getDefaultJson().decodeFromString<List<DailyLog>?>(it) }
            ?: emptyList()

    /**
     * Never null: a missing key gives the empty string, and so does a stored null.
     */
    override fun getEmail(): String = prefs.getString("email", "") ?: ""

    override fun getFcmToken(): String? = prefs.getString("fcmToken", null)

    /** The phone number as the customer last typed it on the account details form. */
    var phone: String?
        get() = prefs.getString("phone", null)
        set(value) = prefs.edit().putString("phone", value).apply()

    /**
     * With no stored consent, all four flags default to false. The decode type is non-null, which
     * matches setGdprConsent, since it always receives a value.
     */
    override fun getGdprConsent(): GdprConsent =
        prefs.getString("gdprConsent", null)?.let { getDefaultJson().decodeFromString<GdprConsent>(it) }
            ?: GdprConsent(false, false, false, false)

    override fun getImprovedBookmarks(): List<WishlistItem> =
        prefs.getString("improvedBookmarks", null)?.let { getDefaultJson().decodeFromString<List<WishlistItem>?>(it) }
            ?: emptyList()

    override fun getLocalPushSettingsList(): List<LocalPushSettings> =
        prefs.getString("localPushSettingsList", null)
            ?.let { getDefaultJson().decodeFromString<List<LocalPushSettings>?>(it) } ?: emptyList()

    override fun getLockHeaderData(): LockHeaderResponse? =
        prefs.getString("lockHeaderData", null)?.let { getDefaultJson().decodeFromString<LockHeaderResponse?>(it) }

    override fun getLoyaltySummary(): LoyaltySummaryResponse? =
        prefs.getString("loyaltySummary", null)?.let { getDefaultJson().decodeFromString<LoyaltySummaryResponse?>(it) }

    override fun getMobileAdId(): String? = prefs.getString("mobileAdId", null)

    override fun getNewBasket(): List<BasketItem> =
        prefs.getString("newBasket", null)?.let { getDefaultJson().decodeFromString<List<BasketItem>?>(it) }
            ?: emptyList()

    /**
     * Read through AppHelpers.getStringListPref, the counterpart of putStringListPref below.
     * clearSession resets it to an empty list.
     */
    override fun getRecentlyViewed(): List<String> = AppHelpers.getStringListPref(prefs, "recentlyViewed")

    /** Saves [list] under [key], read back with AppHelpers.getStringListPref. */
    fun putStringListPref(key: String, list: List<String>) = AppHelpers.putStringListPref(prefs, key, list)

    /** Saves [value] under [key] at once (commit), as AppHelpers.putStringPrefCommit. */
    fun putStringPrefCommit(key: String, value: String?) = AppHelpers.putStringPrefCommit(prefs, key, value)

    override fun getRestockNotifications(): List<RestockNotificationRecord> =
        prefs.getString("restockNotifications", null)
            ?.let { getDefaultJson().decodeFromString<List<RestockNotificationRecord>?>(it) } ?: emptyList()

    override fun getSelectedHomeScreen(): LinkConfig? =
        prefs.getString("selectedHomeScreen", null)?.let { getDefaultJson().decodeFromString<LinkConfig?>(it) }

    override fun getShippingAddress(): Address? =
        prefs.getString("shippingAddress", null)?.let { getDefaultJson().decodeFromString<Address?>(it) }

    /**
     * Passing null stores the JSON text null, so the key stays present and getBusinessRegistration
     * reads it back as null.
     */
    override fun setBusinessRegistration(registration: BusinessRegistration?) {
        w_2.s(prefs, "businessRegistration", getDefaultJson().encodeToString<BusinessRegistration?>(registration))
    }

    override fun setCurrencyCodeSelected(value: String?) {
        AppHelpers.putStringPrefCommit(prefs, "currencyCodeSelected", value)
    }

    override fun setCustomer(customer: Customer?) {
        // commit writes synchronously, so the value is saved before this returns. A null customer
        // is stored as the JSON text null, which getCustomer decodes to null.
        prefs.edit().putString("customer", getDefaultJson().encodeToString<Customer?>(customer)).commit()
    }

    /**
     * Declared suspend even though the body only calls AppHelpers.putStringPrefCommit. Callers
     * therefore need a coroutine, which is why clearSessionFlags and clearSession are suspend too.
     */
    suspend fun setDailyLogs(list: List<DailyLog>) {
        AppHelpers.putStringPrefCommit(prefs, "dailyLogs", getDefaultJson().encodeToString<List<DailyLog>>(list))
    }

    override fun setFcmToken(token: String?) {
        AppHelpers.putStringPrefCommit(prefs, "fcmToken", token)
    }

    /**
     * SharedPreferences cannot hold a null Long, so null is stored as -1. For example, passing
     * null leaves -1 under the key, while 5000 is stored as 5000.
     */
    override fun setFinalAbandonedBasketNotificationScheduledAt(value: Long?) {
        prefs.edit().putLong("finalAbandonedBasketNotificationScheduledAt", value ?: -1L).apply()
    }

    override fun setGdprConsent(value: GdprConsent) {
        w_2.s(prefs, "gdprConsent", getDefaultJson().encodeToString<GdprConsent?>(value))
    }

    override fun setImprovedBookmarks(value: List<WishlistItem>) {
        prefs.edit().putString("improvedBookmarks", getDefaultJson().encodeToString<List<WishlistItem>>(value)).commit()
    }

    override fun setLoyaltySummary(response: LoyaltySummaryResponse?) {
        // Null is written as the JSON literal null, which getLoyaltySummary decodes back to null.
        w_2.s(prefs, "loyaltySummary", getDefaultJson().encodeToString<LoyaltySummaryResponse?>(response))
    }

    /**
     * An empty list encodes as [], which getNewBasket decodes back to an empty list.
     */
    override fun setNewBasket(value: List<BasketItem>) {
        w_2.s(prefs, "newBasket", getDefaultJson().encodeToString<List<BasketItem>>(value))
    }

    override fun setNotifications(value: Boolean) {
        AppHelpers.putBooleanPref(prefs, "notifications", value)
    }

    override fun markNotificationsManaged() {
        AppHelpers.putBooleanPref(prefs, "notificationsManaged", true)
    }

    override fun setRestockNotifications(value: List<RestockNotificationRecord>) {
        w_2.s(prefs, "restockNotifications", getDefaultJson().encodeToString<List<RestockNotificationRecord>>(value))
    }

    override fun setSelectedCloneStore(value: String?) {
        AppHelpers.putStringPrefCommit(prefs, "selectedCloneStore", value)
    }

    override fun setSelectedHomeScreen(config: LinkConfig?) {
        w_2.s(prefs, "selectedHomeScreen", getDefaultJson().encodeToString<LinkConfig?>(config))
    }

    /**
     * Customer data and session flags are cleared first, then the per-user lists, currency codes,
     * push settings and the remaining flags. Lists are overwritten with empty values rather than
     * removed, so the matching getters return empty lists.
     */
    suspend fun clearSession() {
        clearSessionFlags()
        AppHelpers.putStringListPref(prefs, "recentlyViewed", emptyList())
        setNewBasket(emptyList())
        AppHelpers.putStringListPref(prefs, "shippingDestinations", emptyList())
        setRestockNotifications(emptyList())
        setImprovedBookmarks(emptyList())
        setCurrencyCodeSelected(null)
        // After this line and setCurrencyCodeSelected(null), both the selected and the detected
        // currency codes are null.
        AppHelpers.putStringPrefCommit(prefs, "currencyCodeDetected", null)
        // Written as the JSON text [] so that getLocalPushSettingsList returns an empty list.
        w_2.s(prefs, "localPushSettingsList", getDefaultJson().encodeToString<List<LocalPushSettings>>(emptyList()))
        AppHelpers.putBooleanPref(prefs, "isEarlyAccessSuccess", false)
        AppHelpers.putStringPrefCommit(prefs, "ipAddress", null)
    }

    /**
     * The customer, business registration and loyalty summary become JSON null.
     */
    suspend fun clearSessionFlags() {
        // These setters overwrite each key with JSON null, false or [] rather than deleting it.
        // setDailyLogs is the suspending call that makes this function suspend.
        setCustomer(null)
        setBusinessRegistration(null)
        AppHelpers.putBooleanPref(prefs, "otpLoginSuccess", false)
        AppHelpers.putBooleanPref(prefs, "isUseOtpLogin", false)
        setLoyaltySummary(null)
        AppHelpers.putBooleanPref(prefs, "isEarlyAccessSuccess", false)
        setDailyLogs(emptyList())
    }
}
