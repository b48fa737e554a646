package zendesk.core

import android.content.Context

/**
 * Stand-in for Zendesk's core SDK (zendesk.core.Zendesk), which no registry serves. Zendesk's
 * service can't be had: [init] keeps the account settings and [setIdentity] the identity, as a
 * local record.
 */
enum class Zendesk {
    INSTANCE;

    var zendeskUrl: String? = null
        private set
    var applicationId: String? = null
        private set
    var oauthClientId: String? = null
        private set
    var identity: AnonymousIdentity? = null
        private set

    val isInitialized: Boolean get() = zendeskUrl != null

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.zendeskUrl = zendeskUrl
        this.applicationId = applicationId
        this.oauthClientId = oauthClientId
    }

    fun setIdentity(identity: AnonymousIdentity) {
        this.identity = identity
    }
}
