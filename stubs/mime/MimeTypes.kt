/**
 * Stands in for Intercom's content-type helper under the name UiHelpers.openAttachment uses
 * (mime.MimeTypes): the MIME type of a file name from its extension, through the platform's
 * MimeTypeMap; an unknown extension gives "application/octet-stream".
 */
package mime

import android.webkit.MimeTypeMap

object MimeTypes {
    fun fromFileName(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }
}
