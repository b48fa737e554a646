/**
 * Stands in for foundation-layout's InsetsPaddingModifier (the modifier windowInsetsPadding
 * remembers for a set of insets) under its R8 name R.k0: the served class itself.
 */
package R

typealias k0_2 = androidx.compose.foundation.layout.InsetsPaddingModifier
