/*
 * Fills one of fifteen log templates with the given text, chosen by index; an index above 13 or
 * below 0 takes the database field-check template.
 */
package app.core.util

class StringLogMessage(private val text: String, private val index: Int) : () -> String {

    /**
     * Takes an extra owner argument and delegates to the primary constructor with only the text
     * and the index.
     */
    constructor(text: String, index: Int, owner: Any?) : this(text, index)

    override fun invoke(): String =
        when (index) {
            0 -> "Image download failed: $text"
            1 -> "Core_Utils getSha256ForString() : Hashing with SHA-256 failed for $text"
            // Indexes 2 and 4 give the same start marker, and 3 and 5 give the same end marker,
            // each one led by the text.
            2 -> "$text ------Start of bundle extras------"
            3 -> "$text -------End of bundle extras-------"
            4 -> "$text ------Start of bundle extras------"
            5 -> "$text -------End of bundle extras-------"
            6 -> "Core_DataUtils getDeviceId() : $text"
            7 -> "FCM_7.2.0_TokenRegistrationHandler processPushToken() : Token: $text"
            8 -> "Core_ReportsManager backgroundSync() : SyncType: $text"
            9 -> "PushBase_8.3.0_PushProcessor serverSyncIfRequired() : Request type: $text"
            // The text appears twice in this template, once as the leading tag and again after
            // "With Tag:".
            10 -> "$text postNotification(): Posting Notification With Tag: $text"
            11 -> "PushBase_8.3.0_PermissionHandler trackNotificationStatusChangeEvent() : Event to track: $text"
            12 -> "Core_AuthorityHandler markAuthorityBlocked(): $text"
            13 -> "Core_StorageUtils clearEncryptedSharedPreferences(): deleting shared preferences : $text"
            else -> "Core_DatabaseUtils isFieldExists() : TableName: MESSAGES, Field Name: $text"
        }
}
