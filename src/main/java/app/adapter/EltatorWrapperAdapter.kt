package app.adapter

import app.eltator.DataWithEltatorB
import app.eltator.EltatorWithToplistB
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "eltator" field.
 */
object EltatorWrapperAdapter : Adapter<DataWithEltatorB> {
	/**
	 * fromJson handles only index 0 of this list; toJson writes the same key, so the two must
	 * change together.
	 */
	val responseNames = listOf("eltator")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataWithEltatorB {
		var eltator: EltatorWithToplistB? = null
		while (true) {
			// Any other result ends the loop, leaving eltator null if no key matched.
			when (reader.selectName(responseNames)) {
				0 -> eltator = ToplistWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return DataWithEltatorB(eltator)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataWithEltatorB) {
		// The key is written on every call, even when value.eltator is null.
		writer.name("eltator")
		ToplistWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eltator)
	}
}
