package app.dispatch

import moengage.model.SdkInstance

/**
 * The push campaign checks' and the user-attribute handler's owner, one per SDK instance (R8 merged
 * the two under this name). The push and attribute log lines (ConditionValidatorLog,
 * CampaignConditionLog, the attributes' logs) and NotificationClickHandler's compliance log are
 * written in its name.
 */
class ConditionValidator(val sdkInstance: SdkInstance, @Suppress("UNUSED_PARAMETER") variant: Int)
