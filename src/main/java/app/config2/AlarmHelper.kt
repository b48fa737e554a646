/*
 * Holds the app's AlarmManager, fetched once from the given Context at construction, next to the
 * app constants.
 */
package app.config2

import android.app.AlarmManager
import android.content.Context
import app.constants.AppConstants

class AlarmHelper constructor(
    val context: Context,
    val appConstants: AppConstants,
) {
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
