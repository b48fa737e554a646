// Stands in for the Facebook SDK's Utility.jsonArrayToStringList under the mangled path
// jsonutils.JsonLists, as the access-token reader in UiHelpers calls it; hands on to the SDK.
package jsonutils

import com.facebook.internal.Utility
import org.json.JSONArray

object JsonLists {
    /** Utility.jsonArrayToStringList: the array's entries as strings, in order. */
    @JvmStatic
    fun toStringList(array: JSONArray): List<String> = Utility.jsonArrayToStringList(array)
}
