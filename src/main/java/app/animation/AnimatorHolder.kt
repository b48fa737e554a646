package app.animation

import android.animation.Animator

/** Holds the animator a view is running, so that the view can cancel it before it starts another. */
class AnimatorHolder(val animator: Animator)
