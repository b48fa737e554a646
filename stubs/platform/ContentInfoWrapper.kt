/*
 * Stands in for androidx.core's ContentInfoCompat.Compat31Impl under the name
 * platform.ContentInfoWrapper: received content held as the platform's ContentInfo (API 31).
 */
package platform

import android.view.ContentInfo

class ContentInfoWrapper(@JvmField val info: ContentInfo)
