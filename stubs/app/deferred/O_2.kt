/**
 * Stands in for a Compose UI event value under its R8 name O (internal to Compose UI) that the
 * merged lambda's kind 1 wraps in [N_2] before handing it to a callback. Nothing to hand on.
 */
package app.deferred

open class O_2
