/**
 * Stands in for androidx.core's ContentInfoCompat.Compat (private in androidx.core): the platform
 * ContentInfo a compat object wraps, with its source, clip and flags.
 */
package app.content

import android.content.ClipData
import android.view.ContentInfo

interface BasketAction {
    fun wrapped(): ContentInfo

    fun source(): Int

    fun clip(): ClipData

    fun flags(): Int
}
