package app.login3

/** The top bar back button's click of a [ChatButtonsHost] ([kind] 0): leaves the screen. */
class OtpLazyProvider(private val host: ChatButtonsHost, private val kind: Int) : () -> Unit {
    override fun invoke() {
        host.onBack()
    }
}
