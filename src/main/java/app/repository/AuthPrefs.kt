/*
 * Keeps sign-in data in an EncryptedSharedPreferences file, where both key names and values are
 * encrypted under a master key held by the Android Keystore. Customer id, email and username are
 * plain strings, and email login data is stored as JSON. The sign-in check looks at two token
 * sources.
 */
package app.repository

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.shared.getDefaultJson

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Reads and writes auth data in encrypted SharedPreferences.
 */
class AuthPrefs(context: Context) {
    /**
     * Created when AuthPrefs is constructed. Key names use AES256-SIV, which is deterministic, so
     * the same name always finds the same encrypted entry. Values use AES256-GCM.
     */
    val prefs = EncryptedSharedPreferences.create(
        "shopify_encrypted_data",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
    val sharedPreferences get() = prefs

    fun getCustomerId(): String? = prefs.getString("customerId", null)

    fun getCustomerEmail(): String? = prefs.getString("customerEmail", null)

    fun getUsername(): String? = prefs.getString("username", null)

    fun getEmailLoginData(): EmailLoginData? =
        prefs.getString("emailUserLoginData", null)?.let { getDefaultJson().decodeFromString<EmailLoginData?>(it) }

    /**
     * True if either token is non-empty. For example, an empty stored customer token with login
     * data whose accessToken is "abc" gives true; if both are missing, the result is false.
     */
    fun hasAccessToken(): Boolean =
        !prefs.getString("customerShopifyAccessToken", null).isNullOrEmpty() ||
            !getEmailLoginData()?.accessToken.isNullOrEmpty()

    /** Signed in: an access token is stored (as [hasAccessToken]). */
    fun isLoggedIn(): Boolean = hasAccessToken()

    fun setEmailLoginData(data: EmailLoginData?) {
        prefs.edit().putString("emailUserLoginData", getDefaultJson().encodeToString<EmailLoginData?>(data)).apply()
    }
}
