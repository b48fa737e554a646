/**
 * Stands in for media3's Player.Listener under the mangled path listeners.ProductViewModel: the
 * real listener that the player's event callbacks (onRenderedFirstFrame, onPlayerError) are sent to.
 */
package listeners

typealias ProductViewModel = androidx.media3.common.Player.Listener
