/*
 * Maps a kind code to a fixed log prefix that names a local repository operation. The prefix is
 * returned through Function0, so callers pass the producer object as the message instead of a
 * built string.
 */
package app.pushbase.data

import app.sync.AppRepository

// Log messages
internal class LocalRepositoryLogger(
    private val repository: AppRepository,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kinds 0 through 8 each have their own text. Any other value, whether negative or above 8,
     * falls to the push permission request count message. Kind 7 is the only one that carries a
     * full reason rather than an open prefix.
     */
    override fun invoke(): String = when (kind) {
        0 -> {
            "PushBase_8.3.0_LocalRepositoryImpl clearData() : "
        }

        1 -> {
            "PushBase_8.3.0_LocalRepositoryImpl doesCampaignExistInInbox() : "
        }

        2 -> {
            "PushBase_8.3.0_LocalRepositoryImpl doesCampaignExists() : "
        }

        3 -> {
            "PushBase_8.3.0_LocalRepositoryImpl getTemplatePayload() : "
        }

        4 -> {
            "PushBase_8.3.0_LocalRepositoryImpl getTemplatePayloadCursor() : "
        }

        5 -> {
            "PushBase_8.3.0_LocalRepositoryImpl storeCampaign() : "
        }

        6 -> {
            "PushBase_8.3.0_LocalRepositoryImpl storeCampaignId() : "
        }

        7 -> {
            "PushBase_8.3.0_LocalRepositoryImpl updateNotificationClick() : Cannot update click, received time not present"
        }

        8 -> {
            "PushBase_8.3.0_LocalRepositoryImpl updateNotificationClick() : "
        }

        else -> {
            "PushBase_8.3.0_LocalRepositoryImpl updatePushPermissionRequestCount() : "
        }
    }
}
