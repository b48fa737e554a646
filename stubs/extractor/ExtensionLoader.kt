/*
 * Stands in for media3's DefaultExtractorsFactory.ExtensionLoader (private there), as
 * app/core5/SdkHelper uses it: [getConstructor] gives the extension extractor's constructor, or
 * null when the extension is not there; the stand-in takes it from [constructorSupplier] (no
 * reflection), and throws ClassNotFoundException when that gives none.
 */
package extractor

import java.lang.reflect.Constructor

class ExtensionLoader(private val constructorSupplier: () -> Constructor<*>?) {
    fun getConstructor(): Constructor<*> = constructorSupplier() ?: throw ClassNotFoundException("extension extractor")
}
