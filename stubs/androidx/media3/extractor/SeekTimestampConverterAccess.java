package androidx.media3.extractor;

/**
 * The public face of Media3's protected BinarySearchSeeker.SeekTimestampConverter (the FLAC
 * seeker's time-to-sample mapping), which the app's merged callback class implements; the library
 * keeps the interface protected, so it is reachable only from its own package.
 */
public interface SeekTimestampConverterAccess extends BinarySearchSeeker.SeekTimestampConverter {
}
