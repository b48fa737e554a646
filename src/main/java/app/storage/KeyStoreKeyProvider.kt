/*
 * Returns a value chosen by label: labels 0 through 10 each yield a fixed text naming one
 * preference getter or putter, and any other label yields an AES key from the Android keystore for
 * the alias read from source. Only the key path touches source, and it reads the alias again on
 * each call rather than caching it.
 */
package app.storage

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import security.EncryptedPreferences

internal class KeyStoreKeyProvider(
    private val source: EncryptedPreferences, private val label: Int,
) : () -> Any {

    override fun invoke(): Any = when (label) {
        0 -> "Core_EncryptedSharedPreferenceImpl getBoolean(): "
        1 -> "Core_EncryptedSharedPreferenceImpl getInt(): "
        2 -> "Core_EncryptedSharedPreferenceImpl getLong(): "
        3 -> "Core_EncryptedSharedPreferenceImpl getString(): "
        4 -> "Core_EncryptedSharedPreferenceImpl getStringSet(): "
        5 -> "Core_EncryptedSharedPreferenceImpl putBoolean(): "
        6 -> "Core_EncryptedSharedPreferenceImpl putFloat(): "
        7 -> "Core_EncryptedSharedPreferenceImpl putInt(): "
        8 -> "Core_EncryptedSharedPreferenceImpl putLong(): "
        9 -> "Core_EncryptedSharedPreferenceImpl putString(): "
        10 -> "Core_EncryptedSharedPreferenceImpl putStringSet(): "
        // Loads the AES key stored under the alias, generating it in the Android keystore if absent.
        else -> {
            // Throws if keyAlias is not a String, before any keystore work starts.
            val alias = source.keyAlias as String
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore has to be loaded, with a null parameter, before getEntry can
            // read its entries.
            keyStore.load(null)
            (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey
                ?: KeyGenerator.getInstance("AES", "AndroidKeyStore").run {
                    init(
                        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setUserAuthenticationRequired(false)
                            .build()
                    )
                    // The generated key is kept in the keystore under alias, so the next call
                    // returns it through getEntry instead of creating another.
                    generateKey()
                }
        }
    }
}
