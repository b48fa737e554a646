package model

/** Whether the marketing SDK is switched on for an instance. */
data class SdkStatus(val isEnabled: Boolean)
