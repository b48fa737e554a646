/*
 * Stands in for media3's MediaCodecAudioRenderer.AudioSinkListener under the mangled path
 * common.RendererHolder: the sink listener and the renderer it belongs to, whose event dispatcher
 * gets the sink's events (app.dispatch.DispatchRunnable kind 16).
 */
package common

class RendererHolder(@JvmField val renderer: Any)
