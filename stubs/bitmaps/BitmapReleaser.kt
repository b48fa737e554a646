/*
 * Stands in for an image library's bitmap release task under the mangled path
 * bitmaps.BitmapReleaser: the pool a released bitmap goes back to (app.dispatch.DispatchRunnable
 * kind 6).
 */
package bitmaps

import app.image.BitmapStore

class BitmapReleaser(@JvmField val bitmapPool: BitmapStore)
