/*
 * Stands in for a library's view tagger under the mangled path viewtags.ViewTagTracker: the two
 * view tag ids app.dispatch.DispatchRunnable kind 11 writes, a timestamp tag and a tag it clears;
 * -1 leaves a tag unused.
 */
package viewtags

class ViewTagTracker(@JvmField val timestampTagId: Int, @JvmField val clearTagId: Int)
