// Stands in for Auth0's ParameterBuilder (com.auth0.android.authentication.ParameterBuilder) under
// its R8 name: j() is newBuilder(), d() is set(), a_4 the parameters built so far.
package Sa

import com.auth0.android.authentication.ParameterBuilder

class c_2 private constructor(private val builder: ParameterBuilder) {
    /** Sets the parameter; a null value removes it (ParameterBuilder.set). */
    fun d(key: String, value: String?): c_2 = apply { builder.set(key, value) }

    /** The parameters as a LinkedHashMap<String, String> (ParameterBuilder.asDictionary). */
    val a_4: Any get() = LinkedHashMap(builder.asDictionary())

    companion object {
        /** A builder with no parameters (ParameterBuilder.newBuilder). */
        @JvmStatic
        fun j(): c_2 = c_2(ParameterBuilder.newBuilder())
    }
}
