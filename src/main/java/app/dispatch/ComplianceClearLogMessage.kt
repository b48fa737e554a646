package app.dispatch

/** Log message for clearing compliance data; both kinds share the same text. */
class ComplianceClearLogMessage(
    @JvmField val helper: ComplianceHelper,
    @JvmField val kind: Int,
) : () -> String {
    /**
     * Kind 0 is logged before clearing and kind 1 on failure; the text is identical.
     */
    override fun invoke(): String = when (kind) {
        0 -> "Core_ComplianceHelper clearData() : "
        else -> "Core_ComplianceHelper clearData() : "
    }
}
