/*
 * Stands in for androidx.core's ContentInfoCompat.BuilderCompat and ContentInfoCompat under the
 * names androidx.lifecycle.U_2 (role 7, the API 31 builder) uses: a builder of the content that a
 * paste or drop hands to a view, and the content it builds.
 */
package viewcompat

import android.net.Uri
import android.os.Bundle
import platform.ContentInfoWrapper

/** Builds one piece of received content (ContentInfoCompat.BuilderCompat). */
interface ContentBuilder {
    fun setLinkUri(uri: Uri)

    fun setFlags(flags: Int)

    fun setExtras(extras: Bundle?)

    fun build(): ContentPayload
}

/** One piece of received content (ContentInfoCompat), held by its platform wrapper. */
class ContentPayload(@JvmField val compat: ContentInfoWrapper)
