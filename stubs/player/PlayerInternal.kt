/*
 * Stands in for media3's ExoPlayerImplInternal (package-private there) under the mangled path
 * player.PlayerInternal: the playback thread's player, whose message delivery on an external
 * thread (app.dispatch.DispatchRunnable kind 13) only names it.
 */
package player

class PlayerInternal
