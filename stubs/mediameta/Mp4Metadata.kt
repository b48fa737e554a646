/*
 * Stands in for media3's MP4 metadata entries (androidx.media3.extractor.metadata.mp4 and
 * androidx.media3.container) under the names the files use; hands on to the served classes. An
 * entry is read from a parcel through the class's public CREATOR (its Parcel constructor is
 * package-private).
 * The parcel readers take a Parcel? so as not to clash with the package-private Parcel
 * constructor that the typealias carries.
 */
package mediameta

import android.os.Parcel
import androidx.media3.container.Mp4LocationData
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry

/** Samsung's capture frame rate and temporal layer count (smta). */
typealias CaptureInfo = SmtaMetadataEntry
/** The location (latitude, longitude) of an MP4 file. */
typealias LocationInfo = Mp4LocationData
/** A motion photo's still image and video positions. */
typealias MotionPhotoInfo = MotionPhotoMetadata
/** Slow motion segments. */
typealias SpeedSegments = SlowMotionData
/** One slow motion segment. */
typealias SpeedSegment = SlowMotionData.Segment

fun CaptureInfo(parcel: Parcel?): CaptureInfo = SmtaMetadataEntry.CREATOR.createFromParcel(requireNotNull(parcel))
fun LocationInfo(parcel: Parcel?): LocationInfo = Mp4LocationData.CREATOR.createFromParcel(requireNotNull(parcel))
fun MotionPhotoInfo(parcel: Parcel?): MotionPhotoInfo = MotionPhotoMetadata.CREATOR.createFromParcel(requireNotNull(parcel))

/** Slow motion data of [segments], each a [SpeedSegment]. */
@Suppress("UNCHECKED_CAST")
fun SpeedSegments(segments: List<*>): SpeedSegments = SlowMotionData(segments as List<SlowMotionData.Segment>)

/** A segment from [startTimeMs] to [endTimeMs] played [speedDivisor] times slower. */
fun SpeedSegment(speedDivisor: Int, startTimeMs: Long, endTimeMs: Long): SpeedSegment =
    SlowMotionData.Segment(startTimeMs, endTimeMs, speedDivisor)
