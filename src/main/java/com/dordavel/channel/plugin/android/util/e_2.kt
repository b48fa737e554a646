/*
 * Routes many single-method callback interfaces through one class, where the constructor value `a`
 * picks the body in apply, evaluate, f, adjust, createExtractors_2 and test, and the other methods
 * ignore it. A caller builds an instance for one kind and passes it wherever one of these
 * interfaces is expected. In the branching methods, any unmatched kind falls to the `else` branch
 * instead of failing. The largest body, adjust, rebuilds a text selection after a handle drag and
 * pushes a collapsed result to a neighbouring text break. An instance holds only its kind, so
 * calls share no state through it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.dordavel.channel.plugin.android.util

import selectionlayout.SelectionLayoutState
import selectionlayout.crossStatus
import selectionlayout.info

import textbreak.TextBreaks

import android.os.Bundle

import bundling.RequestHandler
import bundling.RequestResult

import com.dorravex.model.config.Customer
import com.dordavel.channel.plugin.android.antlr.TextBlockLexer
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramChildren
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramChildrenData
import com.dordavel.channel.plugin.android.selector.ChannelSelector
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.dordavel.com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream

import dispatch.ActionArgument
import dispatch.ActionTarget
import dispatch.TargetAction

import androidx.media3.extractor.Extractor as MediaExtractor
import androidx.media3.extractor.ExtractorsFactory as MediaExtractorsFactory
// media3's Mp3Extractor.FACTORY is the one-extractor factory merged here (guess: the kind is not told; the readable
// app.wishlist3.MediaExtractorProvider merges the same pair)
import androidx.media3.extractor.mp3.Mp3Extractor as SingleFormatExtractor

import features.FeatureCheckCallback

import io.reactivex.rxjava3.functions.Consumer

import io.channel.okhttp3.Dns
import io.channel.plugin.android.model.etc.PopupMessage
import io.sentry.I0_2
import io.sentry.J0_2
import io.sentry.g
import io.sentry.util.c_2

import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.internal.E_2

import media.TrackOverride

import androidx.media3.common.TrackSelectionOverride

import com.facebook.internal.instrument.errorreport.ErrorReportHandler

import sdk.SdkSettings

import selectable.layoutResult
import selectable.rawEndOffset
import selectable.rawStartOffset

import selection.SelectionAdjuster
import selection.SelectionAnchor
import selection.SelectionBoundaries
import selection.TextSelection

import selectionadjust.AdjustmentSupport

import app.util4.SharedUtilsKt

import androidx.compose.ui.text.TextLayoutResult

/**
 * The kind is fixed for the instance's life, so one object answers only the kind it was built
 * with. Passing a kind to a method that has no branch for it quietly takes the else path, and that
 * usually shows up as a ClassCastException on the argument.
 */
class e_2(@JvmField val a: Int) : Predicate<Any?>, Function<Any?, Any?>,
    RequestHandler,
    TargetAction, Dns, c_2, FeatureCheckCallback, StateCallback<Any?>, Consumer<Any>,
    MediaExtractorsFactory, EventDispatcher.Event<Any?>, Id3Decoder.FramePredicate, J0_2, SelectionAdjuster,
    ExtractorsFactory {

  /**
   * The cast is the method's only effect: a Customer is ignored, and any other object throws
   * ClassCastException.
   */
  override fun accept(o: Any) {
    val customer = o as Customer
  }
  /**
   * Kinds 1 to 5, 17 and 20 each have their own conversion. Every other kind, 0 included, treats
   * the argument as InstagramChildrenData.
   */
  override fun apply(t: Any?): Any? = when (a) {
    1 -> CommonTokenStream(t as TextBlockLexer)
    2 -> (t as TextBlockParser.EscapeContext).text
    // A null argument throws NullPointerException here instead of turning into the text "null".
    3 -> t!!.toString()
    4 -> AbsVideoPlayerView.d(t as String?)
    5 -> AttachmentVideoPlayerView.g(t as Long?)
    // This builds a fresh HashMap, so later changes to the result don't reach the caller's map.
    17 -> HashMap(t as Map<Any?, Any?>)
    20 -> DayOfWeekType.fromString(t as String?)
    else -> InstagramChildren.a(t as InstagramChildrenData)
  }

  override fun perform(target: ActionTarget, argument: ActionArgument) {
    target.receive(argument)
  }

  override fun fromBundle(bundle: Bundle): RequestResult {
    // Both the track group bundle and the tracks int array must be present; media3's own
    // TrackSelectionOverride.fromBundle reads them (its keys are private to it).
    return TrackOverride(TrackSelectionOverride.fromBundle(bundle))
  }
  /**
   * Clears the scope in a set order. The observers run after f is emptied, so each observer
   * receives the already-cleared collection.
   */
  override fun e(scope: I0_2) {
    scope.b = null
    scope.d = null
    scope.c = null
    scope.e.clear()
    scope.f.clear()
    scope.j.scopeObservers.forEach {
      it.g(scope.f)
    }
    scope.g.clear()
    scope.h.clear()
    scope.i.clear()
    scope.a()
    scope.p.clear()
  }

  /**
   * Kind 8 answers with Mp3Extractor's check and every other kind with Id3Decoder's. Both get the
   * same version and four id values unchanged.
   */
  override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
    return when (a) {
      8 -> Mp3Extractor.b(version, id0, id1, id2, id3)
      else -> Id3Decoder.a(version, id0, id1, id2, id3)
    }
  }
  /**
   * Kind 23 returns a new io.sentry.metrics.b_2. Any other kind builds a table of discard counters
   * that all start at zero.
   */
  override fun f(): Any? {
    return when (a) {
      23 -> io.sentry.metrics.b_2()
      else -> {
        // Every key is inserted in the loops below, before the map is wrapped, so callers only
        // update existing counters.
        val discardedEvents: MutableMap<io.sentry.clientreport.c_2, AtomicLong> = ConcurrentHashMap()
        for (reason in io.sentry.clientreport.DiscardReason.values()) {
          for (category in io.sentry.DataCategory.values()) {
            // There is one entry per reason-category pair. For example, 3 reasons and 4 categories
            // give 12 counters, each keyed by the reason string and the category string.
            discardedEvents[io.sentry.clientreport.c_2(reason.getReason(), category.category)] = AtomicLong(0)
          }
        }
        // The wrapper blocks adding or removing keys, but the AtomicLong values inside can still
        // be incremented.
        Collections.unmodifiableMap(discardedEvents)
      }
    }
  }

  /**
   * Kind 13 builds the selection straight from the raw start and end offsets. Other kinds move
   * only the dragged handle of the previous selection, then widen the result if it has collapsed.
   */
  override fun adjust(layout: SelectionLayoutState): TextSelection {
    return when (a) {
      13 -> {
        val info = layout.info
        // Only crossStatus 1 marks the handles as crossed here.
        TextSelection(
          info.anchorForOffset(info.rawStartOffset),
          info.anchorForOffset(info.rawEndOffset),
          layout.crossStatus() == 1
        )
      }
      else -> {
        // With no previous selection there is no handle to move, so the layout is fitted to the
        // default boundary instead.
        val previousSelection = layout.previousSelection as TextSelection?
          ?: return SharedUtilsKt.adjustToBoundaries(layout, SelectionBoundaries.defaultBoundary)
        val info = layout.info
        val previousAnchor: SelectionAnchor
        val newAnchor: SelectionAnchor
        val startAnchor: SelectionAnchor
        val endAnchor: SelectionAnchor
        // Only the dragged handle's anchor is resolved again. The other end is taken unchanged
        // from the previous selection.
        if (layout.isStartHandle) {
          previousAnchor = previousSelection.start
          newAnchor = SharedUtilsKt.resolveOffset(layout, info, previousAnchor)
          startAnchor = newAnchor
          endAnchor = previousSelection.end
        } else {
          previousAnchor = previousSelection.end
          newAnchor = SharedUtilsKt.resolveOffset(layout, info, previousAnchor)
          startAnchor = previousSelection.start
          endAnchor = newAnchor
        }
        // If the handle didn't move, the previous object is returned as is, so the collapse
        // handling below is skipped.
        if (newAnchor == previousAnchor) {
          return previousSelection
        }
        // && binds tighter than ||. Status 1 means crossed outright, while status 3 counts as
        // crossed only when the start offset is past the end. For example, start 8 and end 3 gives
        // true.
        val handlesCrossed =
          layout.crossStatus() == 1 || layout.crossStatus() == 3 && startAnchor.offset > endAnchor.offset
        var selection = TextSelection(startAnchor, endAnchor, handlesCrossed)

        // A collapsed selection is moved to the nearest text break
        val currentInfo = layout.info
        val selectionStart = selection.start
        val selectionEnd = selection.end
        val collapsed: Boolean
        // In one selectable, collapsed means both offsets are equal. Across two selectables, it
        // means one anchor sits at offset 0 and the other at the full text length. For example,
        // uncrossed, start at 12 in a 12-character text and end at 0 gives collapsed.
        if (selectionStart.selectableId == selectionEnd.selectableId) {
          collapsed = selectionStart.offset == selectionEnd.offset
        } else {
          val crossed = selection.handlesCrossed
          collapsed = (if (crossed) selectionStart else selectionEnd).offset == 0 &&
            (currentInfo.layoutResult as TextLayoutResult).layoutInput.text.text.length ==
            (if (crossed) selectionEnd else selectionStart).offset
          if (collapsed) {
            E_2(0).a = true
          }
        }
        // Only a collapsed selection is widened. Empty text or a missing previous selection leaves
        // it unchanged.
        if (collapsed) {
          val text = (currentInfo.layoutResult as TextLayoutResult).layoutInput.text.text
          val lastSelection = layout.previousSelection as TextSelection?
          if (lastSelection != null && text.length != 0) {
            val length = text.length
            var crossed = false
            val isStartHandle = layout.isStartHandle
            val offset = if (isStartHandle) currentInfo.rawStartOffset else currentInfo.rawEndOffset
            // At offset 0 the handle can only move forward to the following break. A start handle
            // moved there lies after the end, so it is flagged crossed.
            if (offset == 0) {
              val breakOffset = TextBreaks.followingBreak(0, text)
              selection = if (isStartHandle)
                selection.copy(
                  start = AdjustmentSupport.anchorWithOffset(selection.start, currentInfo, breakOffset),
                  handlesCrossed = true
                )
              else
                selection.copy(
                  end = AdjustmentSupport.anchorWithOffset(selection.end, currentInfo, breakOffset),
                  handlesCrossed = false
                )
            } else if (offset == length) {
              // At the text end the handle can only move back to the preceding break. An end
              // handle moved there falls before the start, so it is flagged crossed.
              val breakOffset = TextBreaks.precedingBreak(length, text)
              selection = if (isStartHandle)
                selection.copy(
                  start = AdjustmentSupport.anchorWithOffset(selection.start, currentInfo, breakOffset),
                  handlesCrossed = false
                )
              else
                selection.copy(
                  end = AdjustmentSupport.anchorWithOffset(selection.end, currentInfo, breakOffset),
                  handlesCrossed = true
                )
            } else {
              // At a middle offset, the previous selection's crossed flag is kept.
              if (lastSelection.handlesCrossed) {
                crossed = true
              }
              // The xor sets the direction. An uncrossed start handle or a crossed end handle goes
              // to the preceding break, and the other two cases go to the following break.
              val breakOffset = if (isStartHandle xor crossed)
                TextBreaks.precedingBreak(offset, text)
              else
                TextBreaks.followingBreak(offset, text)
              selection = if (isStartHandle)
                selection.copy(
                  start = AdjustmentSupport.anchorWithOffset(selection.start, currentInfo, breakOffset),
                  handlesCrossed = crossed
                )
              else
                selection.copy(
                  end = AdjustmentSupport.anchorWithOffset(selection.end, currentInfo, breakOffset),
                  handlesCrossed = crossed
                )
            }
          }
        }
        selection
      }
    }
  }

  /**
   * The report is sent only when this check passes and SdkSettings also reports enabled.
   */
  override fun onChecked(enabled: Boolean) {
    if (enabled && SdkSettings.isEnabled()) {
      // The Facebook SDK's own ErrorReportHandler.sendErrorReports does this work (it skips
      // when data processing is restricted, reads the report files, sorts and caps them at 1000
      // and sends them as "error_reports"); the report data it reads is private to it.
      ErrorReportHandler.sendErrorReports()
    }
  }

  /**
   * Both casts accept null, so a missing old or new popup reaches PopupStore.a as null.
   */
  override fun updated(oldItem: Any?, newItem: Any?): Boolean =
    PopupStore.a(oldItem as PopupMessage?, newItem as PopupMessage?)

  override fun lookup(hostname: String): List<InetAddress> {
    return Dns.a(hostname)
  }

  /**
   * Kinds 7 and 9 have their own extractor sets. Every other kind, 8 included, gets the
   * PsExtractor set.
   */
  override fun createExtractors_2(): Array<Extractor> {
    return when (a) {
      7 -> FlvExtractor.a()
      9 -> OggExtractor.a()
      else -> PsExtractor.a()
    }
  }

  override fun sendTo(o: Any?) {
    (o as DefaultDrmSessionEventListener).onDrmKeysLoaded()
  }
  /**
   * Kind 19 reads a File's previewable flag and kind 0 checks an Int. Every other kind checks a
   * String, so the kind has to match the argument's type.
   */
  override fun test(t: Any?): Boolean {
    return when (a) {
      19 -> (t as com.dordavel.channel.plugin.android.model.rest.File).isPreviewable
      0 -> ParseUtils.b(t as Int?)
      else -> ChannelSelector.b(t as String?)
    }
  }

  /**
   * A new one-element array is built on every call, whatever the kind.
   */
  override fun createExtractors(): Array<MediaExtractor> = arrayOf(
    SingleFormatExtractor(),
  )
}
