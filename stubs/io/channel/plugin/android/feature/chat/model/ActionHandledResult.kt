package io.channel.plugin.android.feature.chat.model

/**
 * Stand-in for Channel.io's plugin class ActionHandledResult (as shipped inside the plugin), which
 * no registry serves. The outcome of an app action: closed, failed, or done as an app page or a
 * web link.
 */
sealed class ActionHandledResult {
    object Close : ActionHandledResult()

    sealed class Fail : ActionHandledResult() {
        class Error(val type: String?) : Fail()
    }

    sealed class Success : ActionHandledResult() {
        class Wam(val appId: String?, val url: String?) : Success()

        class Web(val url: String) : Success()
    }
}
