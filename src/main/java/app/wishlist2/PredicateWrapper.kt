package app.wishlist2

import java.util.function.Predicate

// Wrapper class to handle lambda as Predicate
class PredicateWrapper<T>(val function: (T) -> Boolean) : Predicate<T> {
    /**
     * Adapts a Kotlin lambda to Java's Predicate, for APIs such as removeIf.
     */
    override fun test(t: T): Boolean {
        return function(t)
    }
}
