/*
 * Stands in for the kotlin-reflect element whose descriptor app/core2/DispatchLambda kind 6 reads
 * (the invented name the file uses; the library keeps it private): it holds the descriptor.
 */
package app.reflect

class TypeHolder(private val descriptorValue: Any?) {
    fun descriptor(): Any? = descriptorValue
}
