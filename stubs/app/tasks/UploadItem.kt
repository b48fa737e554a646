/*
 * Stands in for Zendesk classic messaging's end-user cell states (EndUserCellBaseState and its file
 * and message cells), which no registry serves: what the end-user cells of a conversation draw.
 */
package app.tasks

import messaging.FileInfo
import messaging.UploadStatus

/**
 * A cell of something the user sent: its [key] (the message id), its delivery [status], and the
 * [menuClient] its long-press menu reports the chosen action to.
 */
open class UploadItem(
    @JvmField val key: String?,
    @JvmField val status: UploadStatus,
    @JvmField val menuClient: Any?,
)

/** A sent text message's cell. */
class UploadMessageItem(key: String?, status: UploadStatus, menuClient: Any?) : UploadItem(key, status, menuClient)

/**
 * A sent file's cell: why sending failed ([failureReason], null while it has not), the chat's
 * [attachmentSettings] (their maximum file size names the limit a too-large file broke), what a
 * click on the failed cell runs ([handler]) and the file sent ([state], opened by a click on the
 * delivered cell).
 */
class UploadFileItem(
    key: String?,
    status: UploadStatus,
    menuClient: Any?,
    @JvmField val failureReason: FailureReason?,
    @JvmField val attachmentSettings: FileInfo?,
    @JvmField val handler: RetryHandler? = null,
    @JvmField val state: SentFile? = null,
) : UploadItem(key, status, menuClient) {
    /** What a click on the failed file cell runs. */
    fun interface RetryHandler {
        fun handle()
    }

    /** The file sent: [target], the Uri its delivered cell opens. */
    class SentFile(@JvmField val target: Any?)

    /** Why a file could not be sent. */
    enum class FailureReason {
        FILE_SIZE_TOO_LARGE,
        FILE_SENDING_DISABLED,
        UNSUPPORTED_FILE_TYPE,
    }
}
