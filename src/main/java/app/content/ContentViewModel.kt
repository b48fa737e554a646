package app.content

import androidx.lifecycle.MutableLiveData
import moengage.model.SdkInstance

/**
 * A screen's loaded content: the text handed in ([content]), whether it is ready and the load
 * progress, logged through the SDK instance's logger ([dependencies]). app.compose.lambdas.
 * LambdaDispatcher kind 12 stores the content; nothing builds that kind, so no live path reaches it.
 */
class ContentViewModel(val dependencies: SdkInstance) {
    var content: String? = null

    val contentReady = MutableLiveData<Boolean>()

    val progress = MutableLiveData<Int>()
}
