package com.dorravex.android.ui

import android.content.pm.PackageManager
import backend.TestStore
import com.dorravex.android.startedMain
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notification permission MainActivity asks for at its first start (API 33 and up; the seed's
 * config has no notifications onboarding step or push permission screen): the shopper's answer to
 * request 1339 is kept as the push switch the reminder workers read, and the question as asked.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    @get:Rule val store = TestStore(port = 8080)

    @Test
    fun aDeniedPermissionTurnsNotificationsOffAndIsKeptAsAsked() {
        val main = startedMain()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(1339, asked.requestCode)
        assertArrayEquals(arrayOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions)

        main.onRequestPermissionsResult(1339, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        val prefs = main.vennSharedPreferences.sharedPreferences
        assertFalse(prefs.getBoolean("notifications", true))
        assertTrue(prefs.getBoolean("isAskNotificationPermission", false))
    }
}
