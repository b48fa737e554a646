package zendesk.support

import zendesk.core.Zendesk

/**
 * Stand-in for Zendesk's support module (zendesk.support.Support), which no registry serves. [init]
 * records the core instance it runs on.
 */
enum class Support {
    INSTANCE;

    var zendesk: Zendesk? = null
        private set

    fun init(zendesk: Zendesk) {
        this.zendesk = zendesk
    }
}
