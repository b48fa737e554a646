/**
 * Stands in for the Attentive SDK's add-to-cart event under its R8 name H5.a (Attentive is not
 * served), made with the event's items.
 */
package H5

class a_2(val items: List<b_2>)
