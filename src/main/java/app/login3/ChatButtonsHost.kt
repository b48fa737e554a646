package app.login3

/** A screen with a back button in its top bar: [onBack] leaves it (ThemedLambda kind 2). */
class ChatButtonsHost(val onBack: () -> Unit)
