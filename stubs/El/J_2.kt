/**
 * Stands in for a click listener of Zendesk's classic messaging cells under its R8 name El.J
 * (Zendesk is not served), as UiHelpers.bindRetryClick sets it on a failed message cell ([kind] 5).
 * Nothing calls bindRetryClick, so no live path reaches it; what the click does is not in the tree
 * (the long-press menu, app.tasks.LongClickMenuListener, is left out), so it does nothing.
 */
package El

import android.view.View
import app.tasks.UploadItem

class J_2(@JvmField val item: UploadItem, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = Unit
}
