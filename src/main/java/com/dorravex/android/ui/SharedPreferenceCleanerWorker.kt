package com.dorravex.android.ui

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.prefs.VennSharedPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Drops the referral code that a deep link stored, once its expiry (the info config's
 * goAffProExpiration, in minutes) has passed; the splash screen enqueues it as unique work
 * "CLEANER_WORKER", so a newer link's code restarts the wait.
 */
class SharedPreferenceCleanerWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val preferences: VennSharedPreferences
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        preferences.sharedPreferences.edit().remove("referralCode").commit()
        return Result.success()
    }
}
