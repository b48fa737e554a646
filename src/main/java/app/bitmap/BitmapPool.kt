/*
 * Gives one object that meets many unrelated interfaces with fixed answers: most overrides do
 * nothing, return constants or throw, and the kind field decides the few that differ. Bitmap
 * requests create a new bitmap every time, and bitmaps handed back are recycled, so nothing is
 * pooled. supply() and endTracks() branch on kind, and the secondary constructor fixes kind at 3.
 * getSessionState() and logError() reach the Facebook SDK settings and the app log writer rather
 * than any stored state.
 */
package app.bitmap

import android.graphics.Bitmap
import app.anim.KeyframeTrack
import app.config.ConfigBlock
import com.facebook.FacebookSdk as AppInfo
import app.exo.LegacySeekIndex
import app.exo.LegacyTrackSink
import app.exo.LegacyTrackWriter
import app.extract.DiscardingTrackWriter
import app.extract.SeekIndex
import app.extract.TrackSink
import app.extract.TrackWriter
import app.flags.FlagSupplier
import app.graphics.BitmapConfigs
import app.holder.ValueReader
import app.hooks.LifecycleHook
import app.image.BitmapStore
import app.keyframe.AnimationFrame
import app.lifecycle.Releasable
import app.model.ValueHolder
import com.facebook.internal.FacebookRequestErrorClassification as SessionState
import com.facebook.internal.FetchedAppSettingsManager as SettingsManager
import app.state.StateFlag
import app.ui8.LogWriter
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.firebase.heartbeatinfo.HeartBeatConsumer

/**
 * Shared no-op implementation of several interfaces. [kind] selects the behaviour where the
 * implementations differ.
 */
class BitmapPool(@JvmField val kind: Int) :
    FlagSupplier,
    KeyframeTrack,
    BitmapStore,
    ValueReader,
    Releasable,
    TrackSink,
    StateFlag,
    HeartBeatConsumer,
    LegacyTrackSink,
    LifecycleHook {

  /**
   * The block argument is ignored: instances built this way always have kind 3, which endTracks()
   * and supply() treat as their default branch.
   */
  constructor(block: ConfigBlock) : this(3)

  /**
   * Each call returns a new DiscardingTrackWriter, whatever the id and type.
   */
  override fun openTrack(id: Int, type: Int): TrackWriter {
    return DiscardingTrackWriter()
  }

  /**
   * The legacy sink rejects tracks outright, unlike openTrack(), so callers on the legacy path
   * fail here with UnsupportedOperationException.
   */
  override fun track(id: Int, type: Int): LegacyTrackWriter {
    throw UnsupportedOperationException()
  }

  override fun dispose() {
  }

  override fun isCachedAt(progress: Float): Boolean {
    throw IllegalStateException("not implemented")
  }

  override fun reset() {
  }

  override fun currentFrame(): AnimationFrame {
    throw IllegalStateException("not implemented")
  }

  /**
   * Together with startProgress() of 0 and endProgress() of 1, this describes a track covering the
   * full 0 to 1 range whose value never changes. isCachedAt() and currentFrame() throw, so callers
   * must not ask for frames.
   */
  override fun hasChangedAt(progress: Float): Boolean {
    return false
  }

  /**
   * The legacy seek-map callback throws, whereas the SeekIndex overload below accepts the map and
   * ignores it.
   */
  override fun seekMap(seekIndex: LegacySeekIndex) {
    throw UnsupportedOperationException()
  }

  override fun endTracks() {
    // Only kind 19 returns quietly. Every other kind, including the 3 set by the ConfigBlock
    // constructor, throws UnsupportedOperationException.
    when (kind) {
      19 -> return
      else -> throw UnsupportedOperationException()
    }
  }

  override fun startProgress(): Float {
    return 0.0f
  }

  override fun read(holder: ValueHolder): Any? {
    // Returns the holder's stored value unchanged, null included.
    return holder.value
  }

  override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
    // get() and getDirty() behave the same: both build a new bitmap, since no bitmap is kept for
    // reuse.
    return getDirty(width, height, config)
  }

  override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
    // require throws IllegalArgumentException for any config that BitmapConfigs.isHardware
    // accepts, before any bitmap is allocated.
    require(!BitmapConfigs.isHardware(config)) { "Cannot create a mutable hardware bitmap." }
    return Bitmap.createBitmap(width, height, config)
  }

  override fun isEnabled(): Boolean {
    return true
  }

  override fun endProgress(): Float {
    return 1.0f
  }

  override fun isEmpty(): Boolean {
    // Always reports empty, which matches put() keeping nothing.
    return true
  }

  /** Returns the state stored for the current app, or a default one if none is stored. */
  @Synchronized
  fun getSessionState(): SessionState {
    // Settings are looked up for the current application id through getAppSettingsWithoutQuery. A
    // null result returns the default classification instead of failing.
    val config = SettingsManager.getAppSettingsWithoutQuery(AppInfo.getApplicationId())
        ?: return SessionState.defaultErrorClassification
    return config.errorClassification
  }

  override fun seekMap(seekIndex: SeekIndex) {
  }

  override fun put(bitmap: Bitmap) {
    // Recycling frees the bitmap's pixels instead of storing it, so the caller must not use a
    // bitmap after passing it to put().
    bitmap.recycle()
  }

  override fun shutdown() {
  }

  override fun trimMemory(level: Int) {
  }

  override fun supply(): Any {
    // Kinds 8 to 15 each pick a fixed supplier. Any other kind, 3 and 19 included, uses the
    // default branch.
    return when (kind) {
      8 -> zzpn.zzk()
      9 -> zznx.zza()
      10 -> zznm.zzb()
      11 -> zznm.zzc()
      12 -> zzng.zzg()
      13 -> zzph.zza()
      14 -> zzng.zzav()
      15 -> zzpi.zza()
      else -> zzpu.zzc()
    }
  }

  private fun clearState() {
    // Do nothing.
  }

  companion object {
    @JvmStatic
    fun logError(message: String, throwable: Exception) {
      // Errors are written under the fixed tag CheckoutBridge with the throwable attached.
      // @JvmStatic lets Java call this as BitmapPool.logError.
      LogWriter.error("CheckoutBridge", message, throwable)
    }
  }
}
