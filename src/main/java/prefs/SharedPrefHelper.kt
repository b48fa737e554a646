package prefs

import app.storage.PreferenceStore

/** The marketing SDK's key-value storage of one instance; [preferences] holds its values. */
class SharedPrefHelper(val preferences: PreferenceStore) {
    /** The push tokens kept for this instance: the FCM token that saveRegistrationId stores. */
    fun getPushTokens(): PushTokens = PushTokens(preferences.getString("registration_id", null))
}

/** An instance's push tokens; [fcmToken] is null until a token has been saved. */
data class PushTokens(val fcmToken: String?)
