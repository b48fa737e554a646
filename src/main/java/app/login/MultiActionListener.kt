/*
 * Bundles many small callbacks into one class: each instance holds a kind code and two captured
 * values, target and argument, and every interface method casts them to the types its work needs
 * before acting or forwarding. Where one method serves several uses, kind picks the branch, and
 * the else branch takes every other code, so a kind paired with the wrong values fails with a
 * ClassCastException. The largest path runs after each batch of player events: it updates the
 * playback sessions held by a MetricsReporter, then reports errors, track formats, network type
 * and playback state to its playback session, all stamped with one realtime reading. A companion
 * invoke stores formats from load events as pending, and the batch path later reports and clears
 * them. Other methods build track options from viewport limits, send a GraphQL mutation carrying
 * an email, and relay completion, cancel and click events.
 */
package app.login

import analytics.EventBuilders
import analytics.EventCollector
import analytics.MetricsCompat
import analytics.MetricsReporter
import analytics.SessionEntry
import androidx.media3.exoplayer.analytics.AnalyticsListener
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import app.adapter2.ShopifyForgotPasswordService
import app.auth.GraphResultHandler
import app.ui.filter.FieldWritable
import app.ui.filter.GraphQlRequestBuilder
import appevents.AppEventsStarter
import appeventtasks.AppIdTask
import appsettings.AppSettings
import androidx.media3.exoplayer.audio.AudioSink
import cancel.CancelCallback
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.common.collect.ImmutableList
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.hbb20.CountryCodePicker
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.binder.ChatInteractionBinder
import com.dordavel.channel.plugin.android.activity.chat.listener.contentview.OnSupportBotActionButtonContentActionListener
import com.dordavel.channel.plugin.android.activity.chat.model.ChatLanguageChangeLogItem
import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem
import com.dordavel.channel.plugin.android.activity.chat.model.SendTextItem
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UserMessageHolder
import com.dordavel.channel.plugin.android.manager.VideoSignal
import com.dordavel.channel.plugin.android.model.etc.TranslationInfo
import com.dordavel.channel.plugin.android.model.repo.UserRepo
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Action2
import com.dordavel.rx.functions.Action4
import safety.CrashGuard
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager.MissingSchemeDataException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import errors.ErrorCodes
import fileevents.FileReadyListener
import fileio.FileSource
import fileio.FileWorker
import helpers.CastHelper
import io.channel.plugin.android.feature.chat.ChatPresenter
import io.channel.plugin.android.feature.chat.viewholder.HandlingButtonHolder
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenPresenter
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.WorkflowButton
import io.channel.plugin.android.model.api.WorkflowEntry
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.selector.ChannelOperationSelectorKt
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.sentry.vendor.gson.stream.JsonReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function1
import legacyselection.LegacyTextTrackOption
import legacyselection.LegacyTrackOptionFactory
import legacyselection.LegacyVideoTrackOption
import com.google.android.exoplayer2.util.Util
import androidx.media3.exoplayer.source.MediaLoadData
import media.TrackFormat as StreamFormat
import mediautil.Checks
import player.MediaPlayerImpl
import sdk.SdkCore
import sdk.UserSettings
import tasks.CancellableWork
import trackselection.TextTrackOption
import trackselection.TrackOptionFactory
import trackselection.VideoTrackOption
import androidx.media3.common.ParserException
import androidx.media3.common.DrmInitData
import androidx.media3.common.FlagSet
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.ExoPlaybackException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/**
 * Only methods with several branches read kind. target and argument have no fixed type, so whoever
 * builds an instance must pair each kind with values of the types that branch casts to.
 */
class MultiActionListener
	(val kind: Int, val target: Any?, val argument: Any?) :
	CountryCodePicker.OnCountryChangeListener, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, TrackOptionFactory, ObservableOnSubscribe<Any>,
	Action4<Any?, Any?, Any?, Any?>,
	FileReadyListener,
	Deferred.DeferredHandler<Any?>,
	OnCompleteListener<Any?>,
	Continuation<Any?, Any?>,
	OnIconButtonClickListener,
	Action1<Any?>,
	Consumer<Any?>,
	Action2<Any?, Any?>, LegacyTrackOptionFactory,
	CancelCallback,
	ApiCaller.CompleteFunction,
	ApiCaller.SuccessFunction<Any?>,
	OnSupportBotActionButtonContentActionListener,
	io.sentry.a0_2, io.sentry.J0_2 {

	// Kind 24 passes a SendTextItem to ChatPresenter.h. Any other kind calls
	// ChatsScreenPresenter.g, so the argument must then be a String.
	override fun call() {
		when (kind) {
			24 -> ChatPresenter.h(
				target as ChatPresenter,
				(argument as SendTextItem)
			)

			else -> ChatsScreenPresenter.g(target as ChatsScreenPresenter, argument as String)
		}
	}

	// Kinds 13, 16, 17 and 20 each cast obj to the type their target expects. Any other kind takes
	// the else branch, which casts obj to UserRepo.
	override fun call(obj: Any?) {
		when (kind) {
			13 -> {
				val info = obj as TranslationInfo
				HostMessageHolder.h(target as HostMessageHolder, argument as List<*>, info)
			}

			16 -> {
				val time = obj as Long
				ExpirableEntityMapState.b(target as ExpirableEntityMapState, argument as Entity, time)
			}

			17 -> {
				val signal = obj as VideoSignal
				AbsVideoPlayerView.a(target as AbsVideoPlayerView, argument as String, signal)
			}

			20 -> {
				val user = obj as User
				// Here target is a List and argument an Action1; the forwarded user comes from
				// obj.
				SettingsScreenSelector.a(target as List<*>, argument as Action1<*>, user)
			}

			else -> {
				// Here target is the log item and argument the presenter. This order differs from
				// the other branches, which cast target to the receiving object.
				val workingGroup = obj as UserRepo
				ChatPresenter.p(
					target as ChatLanguageChangeLogItem,
					argument as ChatPresenter,
					workingGroup
				)
			}
		}
	}

	// Kind 18 forwards a pair of maps with a UserChat and a function. Every other kind treats the
	// pair as a Channel and an Appearance and uses target as a Context.
	override fun call(first: Any?, second: Any?) {
		when (kind) {
			18 -> {
				val map = first as Map<*, *>
				val map1 = second as Map<*, *>
				ChannelOperationSelectorKt.b(target as UserChat, argument as Function1<*, *>, map, map1)
			}

			else -> {
				val channel = first as Channel
				val appearance = second as Appearance
				ColorSelector.b(
					target as Context,
					argument as Function1<*, *>,
					channel,
					appearance
				)
			}
		}
	}

	// Has no kind check: every instance that reaches here must hold a ChatInteractionBinder and an
	// Action1. The time argument must be a non-null Long.
	override fun call(first: Any?, second: Any?, entry: Any?, time: Any?) {
		ChatInteractionBinder.a(
			target as ChatInteractionBinder, argument as Action1<*>,
			first as Map<*, *>,
			second as Map<*, *>,
			entry as WorkflowEntry,
			time as Long
		)
	}

	// Stores both source and file on the worker before running onReady, so the callback sees both
	// values set. When onReady is null, the values are still stored and nothing runs.
	override fun setFile(file: File) {
		val d2: FileWorker = target as FileWorker
		d2.source = argument as FileSource
		d2.file = file
		val onReady = d2.onReady
		onReady?.run()
	}

	override fun accept(obj: Any?) {
		// obj is cast before the branch, so a value that is not a WebPage fails in either branch.
		val webPage: WebPage = obj as WebPage
		when (kind) {
			14 -> HostMessageHolder.i(
				target as HostMessageHolder,
				argument as String,
				webPage
			)

			else -> UserMessageHolder.e(target as UserMessageHolder, argument as String, webPage)
		}
	}

	// Kind 4 builds one video option per track, and every other kind builds text options. For
	// video, argument is an int array indexed by renderer index i and target holds the selector
	// parameters.
	override fun createTrackSelections(
		i: Int,
		group: TrackGroup,
		iArr: IntArray?
	): ImmutableList<*> {
		when (kind) {
			4 -> {
				val r1 = (argument as IntArray?)!![i]
				val g2 = target as DefaultTrackSelector.Parameters
				val i2 = g2.viewportWidth
				val i3 = g2.viewportHeight

				// Ends as the smallest pixel count among formats that fill the viewport. It stays
				// Int.MAX_VALUE when either viewport side is unset or no format qualifies, and in
				// that case every format is marked within limits.
				var bitrates = Int.MAX_VALUE
				if (i2 != Int.MAX_VALUE && i3 != Int.MAX_VALUE) {
					for (i4 in 0 until group.length) {
						val format = group.getFormat(i4)
						val maxWidth: Int = format.width
						if (maxWidth > 0) {
							val maxHeight: Int = format.height
							if (maxHeight > 0) {
								// swap the viewport when the orientation of the video differs from it
								val viewportWidth: Int
								val viewportHeight: Int
								// Example: a 1080x1920 viewport, a 1920x1080 video and
								// viewportOrientationMayChange set give a 1920x1080 viewport for
								// this format.
								if (g2.viewportOrientationMayChange && (maxWidth > maxHeight) != (i2 > i3)) {
									viewportWidth = i3
									viewportHeight = i2
								} else {
									viewportWidth = i2
									viewportHeight = i3
								}
								// Cross-multiplying compares the aspect ratios without division;
								// the larger product shows which viewport edge limits the fitted
								// size.
								val scaledWidth = maxWidth * viewportHeight
								val scaledHeight = maxHeight * viewportWidth
								// Example: for a 3840x2160 format in a 1920x1080 viewport both
								// products are 4147200, so the fitted size is 1920 by
								// ceilDivide(4147200, 3840) = 1080.
								val maxVideoSize = if (scaledWidth >= scaledHeight) {
									Point(viewportWidth, Checks.ceilDivide(scaledHeight, maxWidth))
								} else {
									Point(Checks.ceilDivide(scaledWidth, maxHeight), viewportHeight)
								}
								val w = maxWidth * maxHeight
								// The 0.98 factor lets a format slightly smaller than the fitted
								// size count. Example: 1920*0.98 truncates to 1881, so a 1280x720
								// format fails here while 3840x2160 passes and sets the limit to
								// 8294400.
								if (maxWidth >= (maxVideoSize.x * 0.98f)
										.toInt() && maxHeight >= (maxVideoSize.y * 0.98f)
										.toInt() && w < bitrates
								) {
									bitrates = w
								}
							}
						}
					}
				}

				val mc = ImmutableList.builder<Any?>()
				for (i5 in 0 until group.length) {
					val rate: Int = group.getFormat(i5).pixelCount
					// A format whose pixel count is unknown (-1) passes only when there is no
					// limit; otherwise it must be at or below the smallest qualifying count.
					val v = bitrates == Int.MAX_VALUE || rate != -1 && rate <= bitrates
					// iArr must hold an entry for each track: a null array makes varArg2 null, and
					// the !! below throws for any non-empty group.
					val varArg2: Int? = iArr?.get(i5)
					mc.add(
						VideoTrackOption(
							i,
							group,
							i5,
							g2,
							varArg2!!,
							r1,
							v
						)
					)
				}
				return mc.build()
			}

			else -> {
				// Text options get the same parameters and argument string for every track, and
				// they carry no viewport check.
				val mc = ImmutableList.builder<Any?>()
				for (i1 in 0 until group.length) {
					val varArg1: Int? = iArr?.get(i1)
					val g2 = target as DefaultTrackSelector.Parameters
					val s: String = argument as String
					mc.add(TextTrackOption(i, group, i1, g2, varArg1!!, s))
				}
				return mc.build()
			}
		}
	}

	override fun onCountrySelected() {
		// Passes the picker's selected country name to the handler stored in target.
		val pick: CountryCodePicker = argument as CountryCodePicker
		(target as FormFieldChangeHandler).invoke(pick.selectedCountryName)
	}

	// Flag times are copied into a SparseArray first, so each branch below reads the AnalyticsListener.EventTime
	// for its own flag. Every update in one pass uses the same realtimeMs. When no flags are set,
	// nothing is reported.
	override fun invoke(obj: Any, events: FlagSet) {
		// Under the library's contract for iteration-finished events, obj is the listener being
		// notified, and it is cast to the reporter that receives all updates.
		val e: EventCollector = target as EventCollector
		val c: Player = argument as Player
		val h: MetricsReporter = obj as MetricsReporter
		val e1 = e.eventTimes
		val update: SparseArray<AnalyticsListener.EventTime> = SparseArray(events.size())
		for (index in 0 until events.size()) {
			val initEvent: Int = events.get(index)
			// Every flag in the set needs a recorded EventTime, since a missing entry fails the
			// non-null cast.
			val d2 = e1[initEvent] as AnalyticsListener.EventTime
			d2.javaClass
			update.append(initEvent, d2)
		}
		h.javaClass
		if (events.size() != 0) {
			// The first pass updates sessions for each flag in set order, before any reporting
			// below reads the current session.
			for (i in 0 until events.size()) {
				val event: Int = events.get(i)
				val u: AnalyticsListener.EventTime = update.get(event) as AnalyticsListener.EventTime
				u.javaClass
				when (event) {
					// For flag 0 the new timeline replaces the old one. Sessions that cannot be
					// carried over to it, or that are finished at this event time, are removed;
					// the current one is finished first, and then a new current session is chosen.
					0 -> {
						val sessionManager = h.sessionManager
						synchronized(sessionManager) {
							sessionManager.listener.javaClass
							val previousTimeline = sessionManager.currentTimeline
							sessionManager.currentTimeline = u.timeline
							val l5: MutableIterator<Any?> =
								sessionManager.sessions.values.iterator()
							while (l5.hasNext()) {
								val d2 = l5.next() as SessionEntry
								// Only sessions that resolve to the new timeline and are not yet
								// finished stay in the map.
								if (d2.resolveToTimeline(previousTimeline, sessionManager.currentTimeline) && !d2.isFinishedAt(u)) {
									continue
								}
								l5.remove()
								// Sessions that were never created are dropped without telling the
								// listener.
								if (d2.isCreated) {
									if (d2.sessionId == sessionManager.currentSessionId) {
										sessionManager.finishSession(d2)
									}
									sessionManager.listener.onSessionFinished(u, d2.sessionId)
								}
							}
							sessionManager.updateCurrentSession(u)
						}
					}

					11 -> {
						val handleDrmSessionEvents = h.sessionManager
						// The reason is read from the reporter rather than from the event; a
						// reason of 0 counts as an automatic transition.
						val reason: Int = h.discontinuityReason
						synchronized(handleDrmSessionEvents) {
							handleDrmSessionEvents.listener.javaClass
							val isAutoTransition: Boolean = reason == 0
							val l5: MutableIterator<Any?> =
								handleDrmSessionEvents.sessions.values.iterator()
							while (l5.hasNext()) {
								val d2 = l5.next() as SessionEntry
								// Unlike flag 0, this removes only sessions finished at the event
								// time and does not re-resolve the timeline.
								if (d2.isFinishedAt(u)) {
									l5.remove()
									if (d2.isCreated) {
										val isSelected: Boolean = d2.sessionId == handleDrmSessionEvents.currentSessionId
										if (isAutoTransition && isSelected) {
											val p4: Boolean = d2.isActive
										}
										if (isSelected) {
											handleDrmSessionEvents.finishSession(d2)
										}
										handleDrmSessionEvents.listener.onSessionFinished(u, d2.sessionId)
									}
								}
							}
							handleDrmSessionEvents.updateCurrentSession(u)
						}
					}

					else -> h.sessionManager.updateSessions(u)
				}
			}
			// One reading serves every report in this pass, so all of their time offsets from
			// startTimeMs agree.
			val realtimeMs: Long = SystemClock.elapsedRealtime()
			if (events.contains(0)) {
				val u: AnalyticsListener.EventTime = update.get(0) as AnalyticsListener.EventTime
				u.javaClass
				// The builder is refreshed only when one exists; without it, the timeline change
				// affects only the session pass above.
				if (h.metricsBuilder != null) {
					h.updateMetricsBuilder(u.timeline, u.mediaPeriodId)
				}
			}
			// Finds the first selected track that carries DrmInitData; break@search leaves both
			// loops at once.
			if (events.contains(2) && h.metricsBuilder != null) {
				val it = (c as MediaPlayerImpl).currentTracks().groups.listIterator(0)
				var fdr: DrmInitData? = null
				search@ while (it.hasNext()) {
					val d0_: Tracks.Group = it.next() as Tracks.Group
					for (p8 in 0 until d0_.length) {
						if (d0_.isTrackSelected(p8)) {
							fdr = d0_.getTrackFormat(p8).drmInitData
							if (fdr != null) {
								break@search
							}
						}
					}
				}
				if (fdr != null) {
					val builder2: PlaybackMetrics.Builder =
						h.metricsBuilder as PlaybackMetrics.Builder
					// Walks the scheme data until an entry matches Widevine, PlayReady or ClearKey
					// (3, 2 or 6). If nothing matches, the type is 1. Example: entries [unknown,
					// PlayReady] skip index 0 and set 2.
					var i7 = 0
					while (true) {
						val drmType: Int
						if (i7 < fdr.schemeDataCount) {
							val uuid: UUID? = fdr.get(i7).uuid
							if (uuid == C.WIDEVINE_UUID) {
								drmType = 3
							} else if (uuid == C.PLAYREADY_UUID) {
								drmType = 2
							} else if (uuid == C.CLEARKEY_UUID) {
								drmType = 6
							} else {
								i7++
								continue
							}
						} else {
							drmType = 1
						}
						MetricsCompat.setDrmType(builder2, drmType)
						break
					}
				}
			}
			if (events.contains(1011)) {
				// The counter rises by at most one per batch, however many underruns the batch
				// held.
				h.underrunCount++
			}
			// A pending error is mapped to an error code and sub code, reported once, and then
			// cleared, so the next batch does not report it again.
			val index2 = h.pendingPlayerError
			if (index2 != null) {
				// Picks between 10 and 11 for content-type and parser failures, based on whether
				// loadDataType is 4.
				val f = h.loadDataType == 4
				val errorCode = index2.errorCode
				val p10: ErrorCodes
				// Error code 1001 maps to 20 without looking at the cause.
				if (errorCode == 1001) {
					p10 = ErrorCodes(20, 0, 4)
				} else {
					var f2 = false
					var i8 = 0
					// Only an ExoPlaybackException of type 1 sets f2 and reads format support, and
					// these two values drive the first three checks below. Example: format support
					// 3 gives 15.
					if (index2 is ExoPlaybackException) {
						f2 = index2.type == 1
						i8 = index2.rendererFormatSupport
					}
					// Any error other than 1001 must carry a cause, or this throws before anything
					// is reported.
					val cause = index2.cause!!
					p10 = if (cause !is IOException) {
						if (f2 && (i8 == 0 || i8 == 1)) {
							ErrorCodes(35, 0, 4)
						} else if (f2 && i8 == 3) {
							ErrorCodes(15, 0, 4)
						} else if (f2 && i8 == 2) {
							ErrorCodes(23, 0, 4)
						} else if (cause is DecoderInitializationException) {
							val p9 = Checks.parseDiagnosticCode(cause.diagnosticInfo)
							ErrorCodes(13, p9, 4)
						} else if (cause is MediaCodecDecoderException) {
							ErrorCodes(14, cause.errorCode, 4)
						} else if (cause is OutOfMemoryError) {
							ErrorCodes(14, 0, 4)
						} else if (cause is AudioSink.InitializationException) {
							ErrorCodes(17, cause.audioTrackState, 4)
						} else if (cause is AudioSink.WriteException) {
							ErrorCodes(18, cause.errorCode, 4)
						} else if (cause is MediaCodec.CryptoException) {
							// Both the crypto branch and the DRM-state branch use the same table:
							// a mapped 6002, 6003, 6004 or 6005 gives 24, 28, 25 or 26, and
							// anything else gives 27. The raw crypto error becomes the sub code.
							// Example: a mapped 6003 gives 28.
							val cryptoError = cause.errorCode
							val p9 = Checks.mapDrmErrorCode(cryptoError)
							var index4 = 27
							if (p9 == 6002) {
								index4 = 24
							} else if (p9 == 6003) {
								index4 = 28
							} else if (p9 == 6004) {
								index4 = 25
							} else if (p9 == 6005) {
								index4 = 26
							}
							ErrorCodes(index4, cryptoError, 4)
						} else {
							ErrorCodes(22, 0, 4)
						}
					} else if (cause is InvalidResponseCodeException) {
						// The HTTP response code becomes the sub code.
						ErrorCodes(5, cause.responseCode, 4)
					} else if (cause is InvalidContentTypeException || cause is ParserException) {
						ErrorCodes(if (f) 10 else 11, 0, 4)
					} else if (cause is HttpDataSourceException || cause is UdpDataSourceException) {
						// A network type of 1 wins over the nested cause. Otherwise an unknown
						// host gives 6, a timeout gives 7, an HttpDataSourceException of type 1 gives 4,
						// and anything else gives 8.
						if (NetworkTypeObserver.getInstance(h.context).getNetworkType() == 1) {
							ErrorCodes(3, 0, 4)
						} else {
							val cause2 = cause.cause
							if (cause2 is UnknownHostException) {
								ErrorCodes(6, 0, 4)
							} else if (cause2 is SocketTimeoutException) {
								ErrorCodes(7, 0, 4)
							} else if (cause is HttpDataSourceException && cause.type == 1) {
								ErrorCodes(4, 0, 4)
							} else {
								ErrorCodes(8, 0, 4)
							}
						}
					} else if (errorCode == 1002) {
						ErrorCodes(21, 0, 4)
					} else if (cause is DrmSessionException) {
						// The DRM session exception must have a cause. The state exception is
						// checked only on SDK 21 and above, and the reset exception only on 23 and
						// above.
						val eci = cause.cause!!
						val sdkInt: Int = Checks.SDK_INT
						if (sdkInt >= 21 && eci is MediaDrm.MediaDrmStateException) {
							// Here the parsed diagnostic code, not a crypto error, is both mapped
							// and kept as the sub code.
							val p9 = Checks.parseDiagnosticCode(eci.diagnosticInfo)
							val p11: Int = Checks.mapDrmErrorCode(p9)
							var index6 = 27
							if (p11 == 6002) {
								index6 = 24
							} else if (p11 == 6003) {
								index6 = 28
							} else if (p11 == 6004) {
								index6 = 25
							} else if (p11 == 6005) {
								index6 = 26
							}
							ErrorCodes(index6, p9, 4)
						} else if (sdkInt >= 23 && eci is MediaDrmResetException) {
							ErrorCodes(27, 0, 4)
						} else if (eci is NotProvisionedException) {
							ErrorCodes(24, 0, 4)
						} else if (eci is DeniedByServerException) {
							ErrorCodes(29, 0, 4)
						} else if (eci is UnsupportedDrmException) {
							ErrorCodes(23, 0, 4)
						} else if (eci is MissingSchemeDataException) {
							ErrorCodes(28, 0, 4)
						} else {
							ErrorCodes(30, 0, 4)
						}
					} else if (cause is FileDataSourceException && cause.cause is FileNotFoundException) {
						val cause3 = cause.cause!!
						val cause4 = cause3.cause
						var index8 = 31
						if (Checks.SDK_INT >= 21 && cause4 is ErrnoException && cause4.errno == OsConstants.EACCES) {
							index8 = 32
						}
						ErrorCodes(index8, 0, 4)
					} else {
						// Any other IOException maps to 9.
						ErrorCodes(9, 0, 4)
					}
				}
				h.playbackSession.reportPlaybackErrorEvent(
					EventBuilders.newErrorEvent().setTimeSinceCreatedMillis(realtimeMs - h.startTimeMs)
						.setErrorCode(p10.code).setSubErrorCode(p10.subCode).setException(index2).build()
				)
				h.hasReportedEvents = true
				h.pendingPlayerError = null
			}
			// Every path below leaves n2 at 2 and o2 at 10, and these become the state chosen in
			// the buffering branches further down.
			var n2 = 0
			var o2 = 0
			// When tracks change, each of the three track types that is no longer present clears
			// its current format and reports a change with a null format. Type 2 reports as 1,
			// type 1 as 0, and type 3 as 2. If none of the three types is present, nothing is
			// cleared.
			if (events.contains(2)) {
				val p2: MediaPlayerImpl = c as MediaPlayerImpl
				val tracks = p2.currentTracks()
				val isRendererTrackInfo2: Boolean = tracks.containsType(2)
				val isRendererTrackInfo3: Boolean = tracks.containsType(1)
				val isRendererTrackInfo4: Boolean = tracks.containsType(3)
				if (isRendererTrackInfo2 || isRendererTrackInfo3 || isRendererTrackInfo4) {
					if (!isRendererTrackInfo2) {
						if (Checks.areEqual(h.currentVideoFormat, null)) {
							n2 = 2
							o2 = 10
						} else {
							val needSync: Int = if (h.currentVideoFormat == null) 1 else 0
							h.currentVideoFormat = null
							o2 = 10
							n2 = 2
							h.reportTrackChange(1, realtimeMs, null, needSync)
						}
					} else {
						n2 = 2
						o2 = 10
					}
					if (!isRendererTrackInfo3) {
						if (!Checks.areEqual(h.currentAudioFormat, null)) {
							val needSync3: Int = if (h.currentAudioFormat == null) 1 else 0
							h.currentAudioFormat = null
							h.reportTrackChange(0, realtimeMs, null, needSync3)
						}
					}
					if (!isRendererTrackInfo4) {
						if (!Checks.areEqual(
								h.currentTextFormat,
								null
							)
						) {
							val needSync4: Int = if (h.currentTextFormat == null) 1 else 0
							h.currentTextFormat = null
							h.reportTrackChange(2, realtimeMs, null, needSync4)
						}
					}
				} else {
					n2 = 2
					o2 = 10
				}
			} else {
				n2 = 2
				o2 = 10
			}
			// A pending video format with an unknown height (-1) stays pending until one with a
			// height arrives. Pending audio and text formats are cleared whether or not they
			// differ from the current one.
			if (h.canReportFormatUpdate(h.pendingVideoFormat)) {
				val j4: StreamFormat = h.pendingVideoFormat.a_4 as StreamFormat
				if (j4.height != -1) {
					if (!Checks.areEqual(h.currentVideoFormat, j4)) {
						val needSync5: Int = if (h.currentVideoFormat == null) 1 else 0
						h.currentVideoFormat = j4
						h.reportTrackChange(1, realtimeMs, j4, needSync5)
					}
					h.pendingVideoFormat = null
				}
			}
			if (h.canReportFormatUpdate(h.pendingAudioFormat)) {
				val j5: StreamFormat = h.pendingAudioFormat.a_4 as StreamFormat
				if (!Checks.areEqual(h.currentAudioFormat, j5)) {
					val needSync6: Int = if (h.currentAudioFormat == null) 1 else 0
					h.currentAudioFormat = j5
					h.reportTrackChange(0, realtimeMs, j5, needSync6)
				}
				h.pendingAudioFormat = null
			}
			if (h.canReportFormatUpdate(h.pendingTextFormat)) {
				val bp: StreamFormat = h.pendingTextFormat.a_4 as StreamFormat
				if (!Checks.areEqual(h.currentTextFormat, bp)) {
					val needSync7: Int = if (h.currentTextFormat == null) 1 else 0
					h.currentTextFormat = bp
					h.reportTrackChange(2, realtimeMs, bp, needSync7)
				}
				h.pendingTextFormat = null
			}
			// maps the observed network type to the metrics network type
			val networkType: Int = when (NetworkTypeObserver.getInstance(h.context).getNetworkType()) {
				0 -> 0
				1 -> 9
				2 -> 2
				3 -> 4
				4 -> 5
				5 -> 6
				7 -> 3
				9 -> 8
				10 -> 7
				else -> 1
			}
			// A network event is sent only when the mapped type changes. Observed types not listed
			// above, such as 6 or 8, map to 1.
			if (networkType != h.currentNetworkType) {
				h.currentNetworkType = networkType
				h.playbackSession.reportNetworkEvent(
					EventBuilders.newNetworkEvent().setNetworkType(networkType)
						.setTimeSinceCreatedMillis(realtimeMs - h.startTimeMs).build()
				)
			}
			val playWhenReady: MediaPlayerImpl = c as MediaPlayerImpl
			// isSeeking stays set only while the player state is 2.
			if (playWhenReady.playbackState() != 2) {
				h.isSeeking = false
			}
			// checkThread runs before each read of playbackInfo here.
			playWhenReady.checkThread()
			// The error flag clears whenever the player has no error, but it is set only in a
			// batch that contains flag 10. An error seen without that flag keeps the earlier
			// value.
			if (playWhenReady.playbackInfo.error == null) {
				h.hasPlayerError = false
			} else if (events.contains(10)) {
				h.hasPlayerError = true
			}
			val playerState: Int = playWhenReady.playbackState()
			// Checks run in priority order: seeking gives 5, then an error gives 13, then player
			// state 4 gives 11. Example: player state 3 with playWhenReady set gives 3 when there
			// is no suppression reason and 9 when there is one; without playWhenReady it gives 4.
			val state: Int = if (h.isSeeking) {
				5
			} else if (h.hasPlayerError) {
				13
			} else if (playerState == 4) {
				11
			} else if (playerState == 2) {
				val d_4: Int = h.currentPlaybackState
				// Buffering straight after state 0, 2 or 12 keeps n2 (2). Otherwise it gives 7
				// when paused, 6 when playing without suppression, and o2 (10) when suppressed.
				if (d_4 != 0 && d_4 != 2 && d_4 != 12) {
					if (!playWhenReady.playWhenReady()) {
						7
					} else {
						playWhenReady.checkThread()
						if (playWhenReady.playbackInfo.suppressionReason == 0) {
							6
						} else {
							o2
						}
					}
				} else {
					n2
				}
			} else if (playerState != 3) {
				// Player state 1 gives 12 once a state other than 0 has been recorded. Any other
				// case keeps the current state, so no event follows.
				if (playerState == 1 && h.currentPlaybackState != 0) {
					12
				} else {
					h.currentPlaybackState
				}
			} else if (!playWhenReady.playWhenReady()) {
				4
			} else {
				playWhenReady.checkThread()
				if (playWhenReady.playbackInfo.suppressionReason != 0) {
					9
				} else {
					3
				}
			}
			// A state event is sent only on change, and sending one marks that events have been
			// reported.
			if (h.currentPlaybackState != state) {
				h.currentPlaybackState = state
				h.hasReportedEvents = true
				h.playbackSession.reportPlaybackStateEvent(
					EventBuilders.newStateEvent().setState(h.currentPlaybackState)
						.setTimeSinceCreatedMillis(realtimeMs - h.startTimeMs).build()
				)
			}
			// For flag 1028 the current session is finished, then every session is removed, and
			// the listener hears about each created one. Here a null listener is skipped.
			if (events.contains(1028)) {
				val sM = h.sessionManager
				val u: AnalyticsListener.EventTime = update.get(1028) as AnalyticsListener.EventTime
				u.javaClass
				synchronized(sM) {
					val currentId: String? = sM.currentSessionId
					if (currentId != null) {
						val current = sM.sessions.get(currentId) as SessionEntry
						current.javaClass
						sM.finishSession(current)
					}
					val e2: MutableIterator<Any?> =
						sM.sessions.values.iterator()
					while (e2.hasNext()) {
						val d_5 = e2.next() as SessionEntry
						e2.remove()
						if (d_5.isCreated) {
							val d1 = sM.listener
							if (d1 != null) {
								d1.onSessionFinished(u, d_5.sessionId)
							}
						}
					}
				}
			}
		}
	}

	// Copies the scope's b value into the target reference and its r value into the argument
	// reference, in that order.
	override fun e(scope: io.sentry.I0_2) {
		val value: Any? = scope.b
		(target as AtomicReference<Any?>).set(value)
		val value2: Any? = scope.r
		(argument as AtomicReference<Any?>).set(value2)
	}

	// Reads a number from the wrapped JsonReader as an Int, then as a Double, then as a Long,
	// returning the first read that succeeds. If the Long read also fails, its exception
	// propagates.
	override fun f(): Any? {
		val reader = argument as io.sentry.g0_2
		var value: Any?
		value = reader
		(target as androidx.lifecycle.U_2).javaClass
		try {
			value = (reader.b as JsonReader).nextInt()
		} catch (t2: Exception) {
			try {
				value = (reader.b as JsonReader).nextDouble()
			} catch (t: Exception) {
				value = (reader.b as JsonReader).nextLong()
			}
		}
		return value
	}

	// The request writes into the same builder that holds "mutation {", so the closing brace must
	// be appended after withEmail. The list is empty, so its loop body never runs.
	override fun subscribe(observer: ObservableEmitter<Any>) {
		val service = target as ShopifyForgotPasswordService
		val email = argument as String
		val list: List<Any?> = Collections.emptyList()
		val builder = StringBuilder("mutation")
		val iterator = list.iterator()
		if (iterator.hasNext()) {
			CastHelper.failCast(iterator.next())
			throw NullPointerException()
		}
		builder.append(" {")
		val request = GraphQlRequestBuilder(builder)
		// The payload selects userErrors{field,message}, as the merged dispatcher's write did (it
		// cannot be built: see the README's left-out files).
		request.withEmail(email, FieldWritable { writer ->
			writer.startField("userErrors")
			writer.builder.append('{').append("field").append(',').append("message").append('}')
		})
		builder.append('}')
		// Results and failures reach the subscriber through GraphResultHandler once the storefront
		// call completes.
		service.clientHolder.getStorefrontClient().mutate(request).enqueue(GraphResultHandler(observer, 0))
	}

	// For kind 21 this repeats the kind 4 viewport logic with the exoplayer2 types and
	// Util.ceilDivide, producing legacy options. Every other kind builds legacy text options.
	override fun createTrackSelections(
		i: Int,
		group: com.google.android.exoplayer2.source.TrackGroup,
		iArr: IntArray?
	): ImmutableList<*> {
		when (kind) {
			21 -> {
				val r1 = (argument as IntArray?)!![i]
				val f2 = target as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
				val i2 = f2.viewportWidth
				val i3 = f2.viewportHeight
				var bitrates = Int.MAX_VALUE
				if (i2 != Int.MAX_VALUE && i3 != Int.MAX_VALUE) {
					for (i4 in 0 until group.length) {
						val format = group.getFormat(i4)
						val maxWidth = format.width
						if (maxWidth > 0) {
							val maxHeight = format.height
							if (maxHeight > 0) {
								// swap the viewport when the orientation of the video differs from it
								val viewportWidth: Int
								val viewportHeight: Int
								if (f2.viewportOrientationMayChange && (maxWidth > maxHeight) != (i2 > i3)) {
									viewportWidth = i3
									viewportHeight = i2
								} else {
									viewportWidth = i2
									viewportHeight = i3
								}
								val scaledWidth = maxWidth * viewportHeight
								val scaledHeight = maxHeight * viewportWidth
								val maxVideoSize = if (scaledWidth >= scaledHeight) {
									Point(viewportWidth, Util.ceilDivide(scaledHeight, maxWidth))
								} else {
									Point(Util.ceilDivide(scaledWidth, maxHeight), viewportHeight)
								}
								val w = maxWidth * maxHeight
								if (maxWidth >= (maxVideoSize.x * 0.98f)
										.toInt() && maxHeight >= (maxVideoSize.y * 0.98f)
										.toInt() && w < bitrates
								) {
									bitrates = w
								}
							}
						}
					}
				}

				val mc = ImmutableList.builder<Any?>()
				for (i5 in 0 until group.length) {
					val rate = group.getFormat(i5).pixelCount
					val v =
						bitrates == Int.MAX_VALUE || rate != -1 && rate <= bitrates
					val varArg2 = iArr?.get(i5)
					mc.add(
						LegacyVideoTrackOption(
							i,
							group,
							i5,
							f2,
							varArg2!!,
							r1,
							v
						)
					)
				}
				return mc.build()
			}

			else -> {
				val f22 = ImmutableList.builder<Any?>()
				for (i1 in 0 until group.length) {
					val varArg1 = iArr?.get(i1)
					val f2 = target as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
					val s: String = argument as String
					f22.add(LegacyTextTrackOption(i, group, i1, f2, varArg1!!, s))
				}
				return f22.build()
			}
		}
	}

	// Passes the same provider to both handlers, target first.
	override fun handle(provider: Provider<Any?>) {
		(target as Deferred.DeferredHandler<Any?>).handle(provider)
		(argument as Deferred.DeferredHandler<Any?>).handle(provider)
	}

	// Does nothing while AppEventsStarter is marked as crashing. Any failure is handed to
	// CrashGuard under the class that failed instead of escaping to the caller.
	fun startIfEnabled() {
		val appId = argument as String
		if (!CrashGuard.isCrashing(AppEventsStarter::class.java)) {
			val settings = target as AppSettings?
			try {
				var enabled = false
				// A null settings object counts as disabled.
				val flag = if (settings != null && settings.featureEnabled) 1 else 0
				val sdk = SdkCore.INSTANCE
				val userSettings = UserSettings.INSTANCE
				if (!CrashGuard.isCrashing(UserSettings::class.java)) {
					try {
						UserSettings.INSTANCE.initialize()
						enabled = UserSettings.autoLogging.isEnabled()
					} catch (e2: Throwable) {
						CrashGuard.handle(UserSettings::class.java, e2)
					}
				}
				// The task starts only when both the settings feature and auto logging are
				// enabled. If the UserSettings check failed or was skipped, enabled stays false.
				if (flag != 0 && enabled) {
					val starter = AppEventsStarter.INSTANCE
					if (CrashGuard.isCrashing(starter)) {
						return
					}
					try {
						// The started flag is set before the task is submitted, so a later call
						// returns without submitting it again.
						if (AppEventsStarter.started) {
							return
						}
						AppEventsStarter.started = true
						SdkCore.executor().execute(AppIdTask(appId, 1))
						return
					} catch (e2: Throwable) {
						CrashGuard.handle(starter, e2)
						return
					}
				}
				return
			} catch (e2: Throwable) {
				CrashGuard.handle(AppEventsStarter::class.java, e2)
			}
		}
	}

	// Stores the format from a load event as the pending format for its track type, tagged with
	// the session id for the event's timeline and period. Type 1 fills audio, 2 or 0 video, and 3
	// text. Events without a media period, and all other types, change nothing.
	override fun invoke(obj: Any) {
		val state: MetricsReporter = obj as MetricsReporter
		state.javaClass
		val eventTime: AnalyticsListener.EventTime = target as AnalyticsListener.EventTime
		val playbackStats = eventTime.mediaPeriodId
		if (playbackStats != null) {
			val loadEventInfo: MediaLoadData = argument as MediaLoadData
			val bp: StreamFormat = loadEventInfo.trackFormat as StreamFormat
			bp.javaClass
			playbackStats.javaClass
			val timeline = eventTime.timeline
			val placement: String = state.sessionManager.sessionIdFor(timeline, playbackStats)
			val c = io.sentry.internal.debugmeta.c_2(bp, placement, false)
			when (loadEventInfo.trackType) {
				1 -> {
					state.pendingAudioFormat = c
					return
				}

				2, 0 -> {
					state.pendingVideoFormat = c
					return
				}

				3 -> {
					state.pendingTextFormat = c
					return
				}
			}
		}
	}

	override fun onButtonClick() {
		// Forwards the click to ChatActivity.L0 with the target activity and the file held in
		// argument.
		ChatActivity.L0(
			target as ChatActivity?,
			argument as com.dordavel.channel.plugin.android.model.rest.File
		)
	}

	// Cancels the work before running the follow-up Runnable.
	override fun onCancel() {
		(target as CancellableWork).cancel()
		(argument as Runnable).run()
	}

	// EnhancedIntentService's onStartCommand completion: its private finishTask(intent).
	override fun onComplete(task: Task<Any?>) {
		// Reflection is needed because finishTask is private; the task's result is not read.
		EnhancedIntentService::class.java.getDeclaredMethod("finishTask", Intent::class.java)
			.apply { isAccessible = true }
			.invoke(target as EnhancedIntentService, argument as Intent)
	}

	override fun onSupportBotActionButtonClick(chatMessageItem: ChatMessageItem, any: Int) {
		// Forwards the clicked item and its int argument to HandlingButtonHolder.a, along with the
		// held button.
		HandlingButtonHolder.a(
			target as HandlingButtonHolder, argument as WorkflowButton,
			chatMessageItem, any
		)
	}

	// Under the target's lock, calls remove on its b with the start id, then returns the same
	// task, so the next step in the chain receives it unchanged.
	override fun then(task: Task<Any?>): Any? {
		val q: com.google.firebase.messaging.q_2 = target as com.google.firebase.messaging.q_2
		val startId = argument as String
		synchronized(q) {
			q.b.remove(startId)
			return task
		}
	}
}
