/*
 * Supplies one of four fixed condition-validator log lines as a lazy function, chosen by the type
 * code. No payload data is embedded in any of them.
 */
package app.push

import app.dispatch.ConditionValidator

internal class ConditionValidatorLog(
    private val validator: ConditionValidator,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        // Types 0, 1 and 2 each have their own text. Every other value yields the
        // unsupported-template message.
        return when (type) {
            0 -> "PushBase_8.3.0_ConditionValidator canShowPushNotificationInCurrentState() : Check if notification can be shown in current state."
            1 -> "PushBase_8.3.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Not a valid payload."
            2 -> "PushBase_8.3.0_ConditionValidator hasMinimumDisplayCriteriaMet() : required meta to display push is missing"
            else -> "PushBase_8.3.0_ConditionValidator isTemplateSupported() : isTemplateSupported? false"
        }
    }
}
