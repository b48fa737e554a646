package app.adapter

import app.eltator.RelatedData
import app.eltator.RelatedEltator2
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "eltator" field.
 */
object EltatorItemAdapter : Adapter<RelatedData> {
	/**
	 * fromJson handles only index 0 of this list; toJson writes the same key, so the two must
	 * change together.
	 */
	val responseNames = listOf("eltator")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedData {
		var eltator: RelatedEltator2? = null
		while (true) {
			// Any result other than 0 ends the loop, so eltator stays null if no key matched.
			when (reader.selectName(responseNames)) {
				0 -> eltator = RelatedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return RelatedData(eltator)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedData) {
		writer.name("eltator")
		RelatedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eltator)
	}
}
