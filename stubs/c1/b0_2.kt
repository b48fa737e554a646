/**
 * Stands in for Compose UI's UriHandler under its R8 name c1.b0: the served interface, as
 * c1.k0_2.a (ProvideCommonCompositionLocals) takes it.
 */
package c1

typealias b0_2 = androidx.compose.ui.platform.UriHandler
