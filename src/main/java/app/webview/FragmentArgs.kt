package app.webview

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Reads a fragment argument stored under the property's own name (the keys newInstance writes).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.arg(): ReadOnlyProperty<Fragment, T> = ReadOnlyProperty { fragment, property ->
    fragment.arguments?.get(property.name) as T
}
