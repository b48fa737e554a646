package app.adapter

import app.eltator.DataWithEltatorA
import app.eltator.EltatorWithToplistA
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "eltator" field.
 */
object RootEltatorAdapter : Adapter<DataWithEltatorA> {
	/**
	 * fromJson handles only index 0 of this list; toJson writes the same key, so the two must
	 * change together.
	 */
	val responseNames = listOf("eltator")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataWithEltatorA {
		var eltator: EltatorWithToplistA? = null
		while (true) {
			// Any result other than 0 ends the loop, so eltator stays null if no key matched.
			when (reader.selectName(responseNames)) {
				0 -> eltator = RootToplistAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return DataWithEltatorA(eltator)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataWithEltatorA) {
		writer.name("eltator")
		RootToplistAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eltator)
	}
}
