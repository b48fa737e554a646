/*
 * Stands in for Compose foundation's PagerState under the mangled path app.pager.PagerState, as
 * the settings screen's restart lambda types the basket and wishlist tabs' pager: the name hands
 * on to the real class.
 */
package app.pager

/** The state of a horizontal pager: current page and scroll position. */
typealias PagerState = androidx.compose.foundation.pager.PagerState
