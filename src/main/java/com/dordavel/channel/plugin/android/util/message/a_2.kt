/*
 * Collects many small callbacks into one class, where the constructor value a_4 picks the body in
 * apply, accept, perform and createExtractors_2, and the remaining methods ignore it. Most methods
 * just delegate. apply can read transport contexts out of SQLite, and onComplete handles an FCM
 * token fetch by logging the result and sending the token on only when it differs from the stored
 * one. supplyConstructor uses reflection to look up a FLAC extractor constructor and returns null
 * when the library reports it is unavailable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.dordavel.channel.plugin.android.util.message

import selectionlayout.SelectionLayoutState

import comparison.ComparableEntry

import sdk.SdkSettings

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log

import app.wishlist3.ThrowableLogger

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.e_2
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.dordavel.com.google.android.exoplayer2.upstream.HttpDataSource
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher
import com.dordavel.com.google.android.exoplayer2.util.Predicate
import com.dordavel.org.antlr.v4.runtime.CharStreams
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode

import selection.SelectionAdjuster
import selection.SelectionBoundaries
import selection.TextSelection

import app.util4.SharedUtilsKt

import extraction.ExtractorConstructorSupplier
import androidx.media3.extractor.Extractor as MediaExtractor

import transport.TransportContexts

import dispatch.ActionArgument
import dispatch.ActionTarget
import dispatch.TargetAction

import features.FeatureCheckCallback

import io.reactivex.rxjava3.functions.Consumer

import io.channel.okhttp3.logging.HttpLoggingInterceptor
import io.intercom.android.sdk.utilities.commons.TimeProvider
import io.sentry.I0_2
import io.sentry.J0_2
import io.sentry.a0_2

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import logging.OmetriaLogger

import tasks.OmetriaProvider

import com.facebook.internal.instrument.anrreport.ANRHandler

import priority.PriorityMapping

import securestorage.SecurePreferences

import suppliers.ObjectSupplier

import textlayout.EntryMatcher

import typing.TypingTarget

class a_2(@JvmField val a_4: Int) : Function<Any?, Any?>,
    EventDispatcher.Event<Any?>, ExtractorsFactory, Predicate<Any?>, Consumer<Any>, SelectionAdjuster,
    ExtractorConstructorSupplier,
    TargetAction,
    TimeProvider, HttpLoggingInterceptor.Logger, a0_2, J0_2, EntryMatcher, OnCompleteListener<String>,
    FeatureCheckCallback, ObjectSupplier, MapStateCallback<Any?, Any?> {
  /**
   * Kinds 0 to 5 and 19 have their own conversions. Every other kind treats the argument as a
   * SQLiteDatabase and runs the query below.
   */
  override fun apply(t: Any?): Any? {
    return when (a_4) {
      0 -> (t as TextBlockParser.AttributeContext).TAG_NAME()
      1 -> TextBlockParser(t as CommonTokenStream)
      2 -> (t as TerminalNode).text
      3 -> CharStreams.fromString(t as String)
      4 -> AbsVideoPlayerView.b(t as String?)
      5 -> AttachmentVideoPlayerView.e(t as Long?)
      19 -> (t as DayOfWeekType).index
      else -> {
        // The join keeps only contexts with at least one event, and distinct removes repeats when
        // a context has several. Columns are read by position: 1 is the backend name, 2 the
        // priority and 3 the extras.
        val cursor: Cursor = (t as SQLiteDatabase).rawQuery(
          "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
          arrayOf<String>()
        )
        val results: MutableList<Any> = ArrayList<Any>()
        try {
          while (cursor.moveToNext()) {
            val builder: e_2 = TransportContexts.newBuilder()
            builder.q(cursor.getString(1))
            builder.c = PriorityMapping.fromValue(cursor.getInt(2))
            val extras: String? = cursor.getString(3)
            // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null column stays
            // null instead of becoming an empty array.
            builder.b = if (extras == null) null else Base64.decode(extras, 0)
            results.add(builder.h())
          }
        } finally {
          cursor.close()
        }


        // Rows come back in cursor order. The list is empty when no event references a context.
        results
      }
    }
  }

  override fun accept(t: Any) {
    when (a_4) {
      // Both kinds are the onError consumers of the app's Rx subscriptions: the error goes to the
      // log, as app.wishlist3.MediaExtractorProvider's merged consumer does (guess for kind 12,
      // which no caller builds).
      12 -> t.ThrowableLogger()
      else -> t.ThrowableLogger()
    }
  }

  override fun perform(target: ActionTarget, argument: ActionArgument) {
    when (a_4) {
      // Kind 17 passes the argument on. Every other kind calls receiveEmpty and drops the
      // argument.
      17 -> target.receiveOther(argument)
      else -> target.receiveEmpty()
    }
  }

  override fun adjust(layout: SelectionLayoutState): TextSelection {
    // Any previous selection is ignored and the layout is simply fitted to the default boundary.
    return SharedUtilsKt.adjustToBoundaries(layout, SelectionBoundaries.defaultBoundary)
  }

  override fun onChecked(enabled: Boolean) {
    if (enabled) {
      // The Facebook SDK's own ANRHandler.enable does this work (at most once per process: sends
      // the stored ANR reports when auto logging is on, then starts the ANR detector every 500 ms
      // under its crash shield); its started flag and scheduler are private to it.
      ANRHandler.enable()
    }
  }

  override fun onComplete(task: Task<String>) {
    // On failure it only logs, at logLevel 5 or lower, and leaves the stored token alone.
    if (!task.isSuccessful) {
      if (OmetriaLogger.logLevel <= 5) {
        Log.w("OmetriaSDK Events", "Fetching FCM registration token failed.")
      }
      return
    }
    val token = task.result
    val msg = "Token - $token"
    // The thresholds are 3 for debug and 5 for warning, so a lower logLevel lets more messages
    // through.
    if (OmetriaLogger.logLevel <= 3) {
      Log.d("OmetriaSDK PushNotifications", msg)
    }
    val client = OmetriaProvider.getInitializedInstance()
    // A missing PUSH_TOKEN_KEY reads as null, which differs from any non-null token, so the first
    // token received is always sent.
    if ((client.localCache.a as SecurePreferences).getString("PUSH_TOKEN_KEY", null) != token) {
      client.updatePushToken(token)
    }
  }

  override fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
  }

  override fun evaluate(t: Any?): Boolean = HttpDataSource.a(t as String?)


  override fun getKey(t: Any?): Any? = TypingTextSaveStore.a(t as TypingTarget)


  /**
   * Registers a dispatcher built from this same scope with kind 15.
   */
  override fun e(scope: I0_2) {
    scope.e(io.channel.plugin.android.feature.lounge.screens.home.view.CallbackDispatcher(scope, 15))
  }

  override fun sendTo(o: Any?) {
    (o as DefaultDrmSessionEventListener).onDrmSessionAcquired()
  }

  override fun areMatching(first: ComparableEntry, second: ComparableEntry): Boolean {
    return first.matches(second)
  }

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  /**
   * Returns the FlacExtractor constructor that takes one int, or null when
   * FlacLibrary.isAvailable() does not return true. A missing class throws ClassNotFoundException
   * out of the method.
   */
  override fun supplyConstructor(): Constructor<out MediaExtractor>? {
    // invoke(null) calls the static method. Comparing the boxed result with true makes any
    // non-Boolean result count as false.
    return if (Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            .getMethod("isAvailable")
            .invoke(null) == true)
      Class.forName("androidx.media3.decoder.flac.FlacExtractor")
        .asSubclass(MediaExtractor::class.java)
        .getConstructor(
          *arrayOf<Class<*>>(
            Int::class.javaPrimitiveType!!
          )
        )
    else null
  }

  /**
   * Kinds 7, 8 and 9 have their own extractor sets. Every other kind gets TsExtractor's.
   */
  override fun createExtractors_2(): Array<Extractor> {
    return when (a_4) {
      7 -> MatroskaExtractor.a()
      8 -> FragmentedMp4Extractor.a()
      9 -> Ac3Extractor.a()
      else -> TsExtractor.a()
    }
  }

  override fun log(message: String) {
    HttpLoggingInterceptor.Logger.b(message)
  }

  /**
   * Returns null for every kind.
   */
  override fun supply(): Any? = null

  /**
   * Sentry's JsonObjectDeserializer reads a null token through this: the next value is null
   * (the deserializer's one non-capturing NextValue).
   */
  override fun f(): Any? = null
}
