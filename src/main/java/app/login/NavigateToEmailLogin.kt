package app.login

import androidx.fragment.app.FragmentManager

class NavigateToEmailLogin(
    private val host: EmailLoginFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Index 0 pops the email login entry, then opens discover; any other index returns the
        // host.
        return when (index) {
            0 -> {
                val handler = host.loginHandler!!
                // Removes the email login entry and everything above it from the back stack
                handler.activity.supportFragmentManager.popBackStack(
                    "EmailLoginFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                handler.navigateToDiscover()
                Unit
            }
            else -> host
        }
    }
}
