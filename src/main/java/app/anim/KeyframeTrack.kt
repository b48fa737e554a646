package app.anim

import app.keyframe.AnimationFrame

/** The keyframes of one animated property, read by progress (0 to 1). */
interface KeyframeTrack {
    fun isEmpty(): Boolean

    fun hasChangedAt(progress: Float): Boolean

    fun currentFrame(): AnimationFrame

    fun isCachedAt(progress: Float): Boolean

    fun startProgress(): Float

    fun endProgress(): Float
}
