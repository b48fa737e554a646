/*
 * Converts an object with a single "related" key to and from RelatedEltator2. The nested value is
 * handed to PrimaryListAdapter, and EltatorItemAdapter reaches this adapter through its "eltator"
 * field.
 */
package app.adapter

import app.eltator.Related
import app.eltator.RelatedEltator2
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "related" field.
 */
object RelatedItemAdapter : Adapter<RelatedEltator2> {
	val responseNames = listOf("related")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedEltator2 {
		var related: Related? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// The nullable wrapper gives a Related? result, so a JSON null decodes to null. A
				// repeated "related" key overwrites the earlier value.
				0 -> related = PrimaryListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return RelatedEltator2(related)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedEltator2) {
		// The key is written on every call, even when value.related is null.
		writer.name("related")
		PrimaryListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.related)
	}
}
