package screenactions

import screen.ScreenHost

/**
 * A top bar back click on [host]: codes 7 (orders), 11 (the themed back image) and 12 (the plain
 * back icon) all leave the screen.
 */
class ScreenHostAction(private val host: ScreenHost, @Suppress("unused") private val code: Int) : () -> Unit {
    override fun invoke() = host.goBack()
}
