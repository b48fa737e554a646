/*
 * One object on one context fills two roles. As a Play Services completion listener, it passes the
 * token task result to ProductVariationMapper. As an open-helper factory, it checks the
 * configuration and builds a SQLite helper flagged for the no-backup directory.
 */
package app.init

import Cj.q_2
import android.content.Context
import app.logging.Logger as Logger3
import app.push.ProductVariationMapper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class FcmTaskCompletionListener(private val context: Context) : OnCompleteListener<String>, c4.b_2 {

    // Builds an open helper whose database lives in the no-backup directory.
    override fun b(configuration: q_2): SupportSQLiteOpenHelper {
        val context = context
        val callback = configuration.f as SupportSQLiteOpenHelper.Callback?
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        val name = configuration.e as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        q_2(context, name, callback, true, true)
        return io.sentry.android.sqlite.f_2.i(d4.g_2(context, name, callback, true, true))
    }

    override fun onComplete(task: Task<String>) {
        val context = context
        try {
            // If processing the result throws anything, the failure is logged and a token
            // registration retry is scheduled, so the exception does not escape the listener.
            ProductVariationMapper.processTokenRegistrationResult(task, context)
        } catch (e: Throwable) {
            Logger3.print(1, e, message = FcmTokenLog.REGISTER_FOR_PUSH_ATTEMPT)
            ProductVariationMapper.scheduleTokenRegistrationRetry(context)
        }
    }
}
