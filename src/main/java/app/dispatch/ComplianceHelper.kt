package app.dispatch

import moengage.model.SdkInstance

/**
 * Keeps one marketing SDK instance in line with the user's data choices: its clearing and
 * tracking-preference tasks ([ComplianceClearTask]) run on this instance.
 */
class ComplianceHelper(@JvmField val sdkInstance: SdkInstance)
