/*
 * Stands in for Coil's Target under the name the files use; hands on to the served class.
 */
package image

/** Receives an image request's placeholder, error and result drawables. */
typealias ImageTarget = coil.target.Target
