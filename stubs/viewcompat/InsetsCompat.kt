/** Stands in for androidx.core's WindowInsetsCompat under the name the insets listener takes. */
package viewcompat

typealias InsetsCompat = androidx.core.view.WindowInsetsCompat
