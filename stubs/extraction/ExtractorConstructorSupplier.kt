/**
 * Stands in for media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (the library
 * keeps the interface private, so it is declared here) under the mangled name the merged callback
 * util.message.a_2 implements: gives the constructor of an extension extractor (e.g. FLAC), or
 * null when the extension is not available.
 */
package extraction

import androidx.media3.extractor.Extractor
import java.lang.reflect.Constructor

fun interface ExtractorConstructorSupplier {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    fun supplyConstructor(): Constructor<out Extractor>?
}
