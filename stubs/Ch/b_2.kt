/** Stands in for javax.inject's Provider under its R8 name Ch.b, as Dagger's wrappers take it: the served interface. */
package Ch

typealias b_2 = javax.inject.Provider<*>
