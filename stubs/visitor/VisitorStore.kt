/** Stands in for the event tracker SDK's visitor store (not served): the preferences the visitor id is kept in. */
package visitor

import android.content.SharedPreferences

class VisitorStore(@JvmField val storage: SharedPreferences)
