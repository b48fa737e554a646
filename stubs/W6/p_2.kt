/**
 * Stands in for accompanist-insets' WindowInsets.Type (not served) under its R8 name W6.p: an inset
 * type is itself a set of insets (its layout insets), so it can serve as a minimum.
 */
package W6

interface p_2 : h_2
