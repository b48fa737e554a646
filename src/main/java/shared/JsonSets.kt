package shared

import org.json.JSONArray

/**
 * The strings of [array] as a set, lower-cased when [lowerCase] is true; a null array gives an
 * empty set. Entries that are not strings are kept as their text.
 */
fun jsonArrayToSet(array: JSONArray?, lowerCase: Boolean): HashSet<String> {
    val result = HashSet<String>()
    if (array == null) {
        return result
    }
    for (index in 0 until array.length()) {
        val value = array.getString(index)
        result.add(if (lowerCase) value.lowercase() else value)
    }
    return result
}
