/** Stands in for Coil's image request Target under the name its painter target uses. */
package image

typealias ImageTarget = coil.target.Target
