package app.keyframe

import com.airbnb.lottie.value.Keyframe

/** One keyframe of a Lottie animation, of any value type. */
typealias AnimationFrame = Keyframe<*>
