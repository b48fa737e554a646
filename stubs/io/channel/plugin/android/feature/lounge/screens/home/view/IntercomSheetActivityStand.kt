/**
 * Stands in for Intercom's IntercomSheetActivity file-picker result callback (the private
 * lambda$onCreate$1 of the served activity, R8 name b0): an OK result with data hands the picked
 * file's uri to the sheet's web view callback, anything else hands it null.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import io.intercom.android.sdk.activities.IntercomSheetActivity

object IntercomSheetActivityStand {
    @JvmStatic
    fun b0(activity: IntercomSheetActivity, result: ActivityResult?) {
        if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
            activity.valueCallback.onReceiveValue(arrayOf<Uri>(result.data!!.data!!))
        } else {
            activity.valueCallback.onReceiveValue(null)
        }
    }
}
