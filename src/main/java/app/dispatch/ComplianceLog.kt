package app.dispatch

/**
 * The compliance log lines written in [validator]'s name, picked by [kind]; 12 is the data
 * tracking opt-out.
 */
class ComplianceLog(
    @JvmField val validator: ConditionValidator,
    @JvmField val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        12 -> "Core_ComplianceHelper configureSdkState() : Data tracking opted out, disabling screen tracking"
        else -> "Core_ComplianceHelper configureSdkState() : "
    }
}
