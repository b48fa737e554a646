/**
 * Stands in for ExoPlayer's Bundleable.Creator under the mangled path bundling.RequestHandler:
 * rebuilds a [RequestResult] from the Bundle it was written to. Not in the served media3 1.5
 * (Bundleable was removed there), so it is declared here.
 */
package bundling

import android.os.Bundle

interface RequestHandler {
    /** Bundleable.Creator.fromBundle */
    fun fromBundle(bundle: Bundle): RequestResult
}
