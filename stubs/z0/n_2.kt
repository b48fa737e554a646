/** Stands in for Compose's SaverScope under its R8 name z0.n. */
package z0

typealias n_2 = androidx.compose.runtime.saveable.SaverScope
