/*
 * Two shared lambdas: one reads a bundle item's name, one does nothing.
 */
package app.productcell5

import com.dorravex.model.api.BundleProductCheckoutItem
import x1.e_2

private val NAME_LAMBDA = { it: BundleProductCheckoutItem -> it.name }
private val NO_OP_LAMBDA = { _: e_2 -> }
