/*
 * Stands in for Zendesk classic messaging's composer collaborators (not served) under the names
 * app.tasks.ComponentBundle uses: BookingReadyState is the input box's text consumer
 * (InputBoxConsumer), FragmentComponentImpl the attachments indicator's click listener
 * (InputBoxAttachmentClickListener). Only what the project's files use.
 */
package app.tasks

import android.view.View

/** Takes the text the user sends from the conversation's input box. */
class BookingReadyState

/**
 * The attachments indicator's click listener; the attachment picker it opens is Zendesk's, so a
 * click does nothing here.
 */
class FragmentComponentImpl : View.OnClickListener {
    override fun onClick(view: View) {}
}
