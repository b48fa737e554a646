/**
 * Stands in for Compose text's FontSynthesis under its R8 name p1.v (boxed, as a Function4 receives
 * it): the served class itself; its value as R8 named it is k1's FontSynthesis.a.
 */
package p1

typealias v_2 = androidx.compose.ui.text.font.FontSynthesis
