/*
 * Stands in for androidx.core's content capture calls (ViewCompat.Api29Impl/Api30Impl and
 * ContentCaptureSessionCompat) under the names app.focus.FocusActionFunction (kind 14) uses: a
 * view's importance for content capture (API 30), its session (API 29), and the session wrapped
 * with the view it belongs to. Hands on to the platform and to ContentCaptureSessionCompat.
 */
package contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** Sets a view's importance for content capture (View.setImportantForContentCapture, API 30). */
object ContentCaptureImportance {
    @JvmStatic
    fun setImportance(view: View, mode: Int) {
        view.importantForContentCapture = mode
    }
}

/** A view's content capture session (View.getContentCaptureSession, API 29). */
object ContentCaptureSessions {
    @JvmStatic
    fun getSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** A content capture session with the view it belongs to (ContentCaptureSessionCompat). */
class ContentCaptureSessionWrapper(session: ContentCaptureSession, view: View) {
    @JvmField
    val compat: ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}
