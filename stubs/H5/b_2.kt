/**
 * Stands in for the Attentive SDK's event item under its R8 name H5.b (Attentive is not served),
 * built from an item builder ([A0.H_2] made with the product id, the variation id and the price).
 */
package H5

import A0.H_2

class b_2(val builder: H_2)
