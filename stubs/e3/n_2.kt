/** Stands in for Media3's DefaultExtractorsFactory under its R8 name e3.n: the class itself. */
package e3

typealias n_2 = androidx.media3.extractor.DefaultExtractorsFactory
