/* Stands in for the object-constructor interface R8 merged into app/core5/SdkHelper: makes a new instance. */
package instantiation

interface Instantiator {
    fun newInstance(): Any?
}
