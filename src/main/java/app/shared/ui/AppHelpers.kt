package app.shared.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.prefs.VennConfig
import com.google.android.material.button.MaterialButton
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import helpers.Helpers
import moengage.model.SdkInstance
import org.json.JSONArray

/**
 * Shared helpers of the app. This file holds the preference writers and the string-list
 * preference that the stores (AppPrefs, LocalePrefs) and their callers use: a list is kept as a
 * JSON array string under its key, so its order is kept.
 */
/** The same synchronous write as [AppHelpers.putStringPrefCommit], on the preferences it is called on. */
fun SharedPreferences.putStringPrefCommit(key: String, value: String?) = AppHelpers.putStringPrefCommit(this, key, value)

object AppHelpers {

    /**
     * The marketing SDK's stored-field crypt on the way out to its database: the encrypted-storage
     * module is not bundled (EncryptedStorageManager.handler is null), so [value] is written as it
     * is.
     */
    @JvmStatic
    fun encryptSdkData(sdkInstance: SdkInstance, context: Context, value: String?): String? = value

    /** The same crypt on the way in from the database: [value] comes back as stored. */
    @JvmStatic
    fun decryptSdkData(sdkInstance: SdkInstance, context: Context, value: String?): String? = value

    /**
     * Clears the marketing SDK's encrypted preferences file ("pref_moe_encrypted"), as storage is
     * set up afresh when the instance's encryption state changes.
     */
    @JvmStatic
    fun deleteEncryptedPrefs(sdkInstance: SdkInstance, context: Context) {
        Helpers.getSharedPreferences(context, "pref_moe_encrypted").edit().clear().commit()
    }

    /** Deletes the marketing SDK's encrypted interactions database ("MOEInteractions_Encrypted"). */
    @JvmStatic
    fun clearInteractionsDatabase(sdkInstance: SdkInstance, context: Context) {
        context.deleteDatabase("MOEInteractions_Encrypted")
    }

    /** Writes synchronously; a null value removes the key. */
    @JvmStatic
    fun putStringPrefCommit(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    @JvmStatic
    fun putStringPref(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putStringListPref(prefs: SharedPreferences, key: String, list: List<String>) {
        prefs.edit().putString(key, JSONArray(list).toString()).apply()
    }

    /** An absent key reads as an empty list. */
    @JvmStatic
    fun getStringListPref(prefs: SharedPreferences, key: String): List<String> {
        val json = prefs.getString(key, null) ?: return emptyList()
        val array = JSONArray(json)
        return List(array.length()) { array.getString(it) }
    }

    /**
     * An icon-only button (ProductCardView2's basket and wishlist buttons, which it sizes 40dp):
     * [icon] centred, with no text, padding, insets or minimum size around it.
     */
    @JvmStatic
    fun createIconButton(context: Context, icon: Drawable?): MaterialButton =
        MaterialButton(context).apply {
            this.icon = icon
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 0
            setPadding(0, 0, 0, 0)
            insetTop = 0
            insetBottom = 0
            minWidth = 0
            minimumWidth = 0
            minHeight = 0
            minimumHeight = 0
        }

    /**
     * True when the store turns outfit products on (a missing flag counts as off) and the product
     * carries the tag "outfit" exactly, case included.
     */
    @JvmStatic
    fun hasOutfitTag(product: Product, vennConfig: VennConfig): Boolean =
        (vennConfig.infoConfig.outfitProducts ?: false) && product.tagsSeparated.any { it == "outfit" }

    /**
     * The favourite brands list's slot card, drawn from the theme alone: its placeholder image
     * across the width, at the theme's height where it sets one.
     */
    @Composable
    fun renderFavouriteBrandCard(theme: FavouriteBrandsTheme?) {
        val height = theme?.height
        ImageComposables.RemoteImage(
            modifier = if (height != null) Modifier.fillMaxWidth().height(height.dp) else Modifier.fillMaxWidth(),
            url = theme?.image?.url,
            imageTheme = theme?.image,
        )
    }
}
