/** Stands in for Compose foundation's PagerState under its R8 name W.F (the served class). */
package W

typealias F_2 = androidx.compose.foundation.pager.PagerState
