/**
 * Stands in for the R8 name of Coil's scale setting (coil.size.Scale: FIT, FILL) that the product
 * cards use; it is Coil's own enum.
 */
package imagesize

typealias ImageSizeMode = coil.size.Scale
