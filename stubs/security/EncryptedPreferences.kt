/**
 * Stands in for the marketing SDK's encrypted shared preferences (not served): the alias under
 * which its AES key is kept in the Android keystore.
 */
package security

class EncryptedPreferences(@JvmField val keyAlias: Any?)
