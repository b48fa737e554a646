/*
 * Supplies MarshallingHelper's fixed log prefixes by kind: 0 for the template campaign reader, 1
 * for jsonToBundle, and any other value for notificationBundleFromCursor.
 */
package app.pushbase.data

internal class MarshallingLogger(
    private val helper: MarshallingHelper,
    private val kind: Int,
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> {
            "PushBase_8.3.0_MarshallingHelper cursorToTemplateCampaignEntity(): "
        }

        1 -> {
            "PushBase_8.3.0_MarshallingHelper jsonToBundle() : "
        }

        else -> {
            "PushBase_8.3.0_MarshallingHelper notificationBundleFromCursor() : "
        }
    }
}
