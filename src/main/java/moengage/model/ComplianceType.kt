package moengage.model

/** Why the marketing SDK clears its data for compliance; OTHER when the SDK is disabled. */
enum class ComplianceType {
    OTHER,
}
