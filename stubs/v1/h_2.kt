/**
 * Stands in for Compose UI text's ResolvedTextDirection under its R8 name v1.h (the served enum),
 * as UiHelpers.selectionHandle types a handle's direction.
 */
package v1

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
