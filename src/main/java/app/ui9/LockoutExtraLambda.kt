/*
 * Returns one string extra from the lockout activity's launch intent, chosen by caseIndex: 0 gives
 * the message, 1 the button text, and any other value the button link.
 */
package app.ui9

import com.dorravex.android.ui.LockoutActivity

class LockoutExtraLambda(
  val activity: LockoutActivity,
  val caseIndex: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    val theThing = when (caseIndex) {
      0 -> message()
      1 -> buttonText()
      else -> buttonLink()
    }
    return theThing
  }

  private fun message(): String {
    // Throws with the key as its message if the intent, its extras or the value is missing or is
    // not a String.
    return requireNotNull(activity.intent?.extras?.get("LOCKOUT_MESSAGEs") as? String) { "LOCKOUT_MESSAGEs" }
  }

  private fun buttonText(): String {
    return requireNotNull(activity.intent?.extras?.get("LOCKOUT_BUTTON_TEXT") as? String) { "LOCKOUT_BUTTON_TEXT" }
  }

  private fun buttonLink(): String {
    return requireNotNull(activity.intent?.extras?.get("LOCKOUT_BUTTON_LINK") as? String) { "LOCKOUT_BUTTON_LINK" }
  }
}
