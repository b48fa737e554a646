/**
 * Stands in for Compose foundation-layout's FlowRowScope under its R8 name R.g0: the scope of a
 * FlowRow's content, as the option rows (app.loyalty.ui.OptionValuesRowContent) receive it.
 */
package R

typealias g0_2 = androidx.compose.foundation.layout.FlowRowScope
