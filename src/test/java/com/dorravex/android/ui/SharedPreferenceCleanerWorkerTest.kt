/*
 * Checks that the preference-cleaning worker removes only the stored referral code. The test
 * writes a referral code and an email, builds the worker directly with hand-made WorkerParameters
 * and the store's preferences, runs doWork once, and then reads both keys back.
 */
package com.dorravex.android.ui

import android.app.Application
import androidx.work.Data
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.TestStore
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A deep link's referral code lasts until the cleaner work that the splash screen delays by its expiry runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceCleanerWorkerTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs

    /** The worker as AppComponent's factory builds it, with parameters as WorkManager hands them. */
    private fun worker(): SharedPreferenceCleanerWorker {
        // Runs each submitted task at once on the calling thread, so there is no background pool
        // for the test to wait on.
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), DelegatingWorkerFactory(),
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        // Each call builds a fresh worker over the same preferences that the assertions read.
        return SharedPreferenceCleanerWorker(store.context, params, prefs)
    }

    @Test
    fun theReferralCodeIsDroppedAndTheRestKept() = runBlocking {
        // commit, not apply, so both values are on disk before the worker reads them.
        prefs.sharedPreferences.edit().putString("referralCode", "FRIEND10").putString("email", "ann@example.com").commit()

        assertEquals(Result.success(), worker().doWork())
        assertNull(prefs.sharedPreferences.getString("referralCode", null))
        // The email is the control: only referralCode may go, and any other key must survive.
        assertEquals("ann@example.com", prefs.sharedPreferences.getString("email", null))
    }
}
