package app.adapter

import app.eltator.DataWithEltatorC
import app.eltator.EltatorWithToplistC
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "eltator" field.
 */
object EltatorHolderAdapter : Adapter<DataWithEltatorC> {
	/**
	 * fromJson handles only index 0 of this list; toJson writes the same key, so the two must
	 * change together.
	 */
	val responseNames = listOf("eltator")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataWithEltatorC {
		var eltator: EltatorWithToplistC? = null
		while (true) {
			// Any other result ends the loop, leaving eltator null if no key matched.
			when (reader.selectName(responseNames)) {
				0 -> eltator = ToplistHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return DataWithEltatorC(eltator)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataWithEltatorC) {
		// The key is written on every call, even when value.eltator is null.
		writer.name("eltator")
		ToplistHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eltator)
	}
}
