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
 * A sent file's cell: why sending failed ([failureReason], null while it has not) and the chat's
 * [attachmentSettings] (their maximum file size names the limit a too-large file broke).
 */
class UploadFileItem(
    key: String?,
    status: UploadStatus,
    menuClient: Any?,
    @JvmField val failureReason: FailureReason?,
    @JvmField val attachmentSettings: FileInfo?,
) : UploadItem(key, status, menuClient) {
    /** Why a file could not be sent. */
    enum class FailureReason {
        FILE_SIZE_TOO_LARGE,
        FILE_SENDING_DISABLED,
        UNSUPPORTED_FILE_TYPE,
    }
}
