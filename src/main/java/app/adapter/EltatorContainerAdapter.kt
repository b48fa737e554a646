package app.adapter

import app.eltator.EltatorToplist
import app.eltator.ToplistData
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "eltator" field.
 */
object EltatorContainerAdapter : Adapter<ToplistData> {
	/**
	 * fromJson handles only index 0 of this list; toJson writes the same key, so the two must
	 * change together.
	 */
	val responseNames = listOf("eltator")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToplistData {
		var eltator: EltatorToplist? = null
		while (true) {
			// Any result other than 0 ends the loop, so eltator stays null if no key matched.
			when (reader.selectName(responseNames)) {
				0 -> eltator = ToplistContainerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ToplistData(eltator)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToplistData) {
		writer.name("eltator")
		ToplistContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eltator)
	}
}
