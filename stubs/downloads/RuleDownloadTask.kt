/*
 * Stands in for Facebook's FileDownloadTask (com.facebook.appevents.internal.FileDownloadTask) as
 * app.callback.CallbackRouter starts it with a fileevents.FileReadyListener: hands on to the real
 * task, which downloads [url] to [file] in the background and then tells the listener.
 */
package downloads

import com.facebook.appevents.internal.FileDownloadTask
import fileevents.FileReadyListener
import java.io.File

/** Downloads [url] to [file], then calls [listener] with the file. */
class RuleDownloadTask(private val url: String, private val file: File, private val listener: FileReadyListener) {
    fun execute() {
        FileDownloadTask(url, file, object : FileDownloadTask.Callback {
            override fun onComplete(file: File) = listener.setFile(file)
        }).execute()
    }
}
