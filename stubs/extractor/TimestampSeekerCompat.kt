/*
 * Stands in for Media3's BinarySearchSeeker.TimestampSeeker, which Media3 keeps protected (only
 * BinarySearchSeeker's subclasses see it): the R8-merged app/core5/SdkHelper, which carries a
 * program stream's SCR timestamp seeker, implements this interface of the same members instead.
 * Nothing in the project hands SdkHelper to a BinarySearchSeeker.
 */
package extractor

import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorInput

interface TimestampSeekerCompat {
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): BinarySearchSeeker.TimestampSearchResult

    fun onSeekFinished()
}
