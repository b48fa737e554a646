package app.sync

import app.prefs.VennSharedPreferences
import com.dordavel.channel.plugin.android.ChannelIO

/**
 * Keeps the support chat (Channel.io) told who the shopper is: the saved customer's id, name, email
 * and phone, handed to the chat's user profile.
 */
class SupportNotificationService(private val vennSharedPreferences: VennSharedPreferences) {

    /** After the account details change: the chat's user gets the saved customer's profile. */
    fun updateUser() {
        ChannelIO.updateUser(profile())
    }

    /** When a sign-in starts: the chat is told of the shopper as far as the app knows them. */
    fun sendNotification() {
        ChannelIO.updateUser(profile())
    }

    private fun profile(): Map<String, Any?> {
        val customer = vennSharedPreferences.getCustomer()
        return mapOf(
            "memberId" to customer?.id,
            "name" to listOfNotNull(customer?.firstName, customer?.lastName).joinToString(" "),
            "email" to (customer?.email ?: vennSharedPreferences.getEmail()),
            "mobileNumber" to customer?.phoneNumber
        )
    }
}
