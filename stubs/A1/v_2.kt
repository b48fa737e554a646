/**
 * Stands in for Compose UI's AndroidViewHolder under its R8 name A1.v: it is the real class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A1

internal typealias v_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
