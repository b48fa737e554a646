/*
 * Sets the splash activity's loadingState to true each time the animation repeats; start, end and
 * cancel events are ignored.
 */
package app.ui9

import android.animation.Animator
import com.dorravex.android.ui.SplashActivity

class SplashAnimatorListener(
  val activity: SplashActivity,
) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator) {
    activity.loadingState.value = true
  }

  override fun onAnimationStart(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {}
  override fun onAnimationCancel(animation: Animator) {}
}
