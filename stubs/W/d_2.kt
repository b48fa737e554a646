/**
 * Stands in for Compose foundation's pager state under its R8 name W.d (the concrete default
 * pager state, internal there): the public PagerState it extends, which the pager scroll jobs and
 * the brand index's scroll block take.
 */
package W

typealias d_2 = androidx.compose.foundation.pager.PagerState
