/**
 * Stands in for Compose text's FontStyle under its R8 name p1.u (boxed, as a Function4 receives
 * it): the served class itself; its value as R8 named it is k1's FontStyle.a.
 */
package p1

typealias u_2 = androidx.compose.ui.text.font.FontStyle
