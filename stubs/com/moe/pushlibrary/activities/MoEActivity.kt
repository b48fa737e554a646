/**
 * Stands in for MoEngage's MoEActivity (com.moe.pushlibrary.activities.MoEActivity), not served:
 * the screen a rich-landing push opens with its "gcm_webUrl". The SDK is absent, so it opens empty.
 */
package com.moe.pushlibrary.activities

import android.app.Activity

class MoEActivity : Activity()
