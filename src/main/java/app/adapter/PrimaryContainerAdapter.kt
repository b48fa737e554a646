/*
 * Converts a Toplist object with a single "primary" key to and from JSON. The value is an array of
 * product objects, each handled by ProductIdContainerAdapter, and ToplistContainerAdapter calls
 * this adapter for its "toplist" value.
 */
package app.adapter

import app.eltator.Toplist
import app.eltator.ToplistPrimaryProduct
import t5.Adapter
import t5.CustomScalarAdapters
import t5.list
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "primary" field.
 */
object PrimaryContainerAdapter : Adapter<Toplist> {
	val responseNames = listOf("primary")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Toplist {
		var primary: List<ToplistPrimaryProduct?>? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// The chain yields List<ToplistPrimaryProduct?>?, so a null array and null entries
				// both decode. A repeated key overwrites the earlier list.
				0 -> primary = ProductIdContainerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return Toplist(primary)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Toplist) {
		// The key is written on every call, so a null list still appears as the field.
		writer.name("primary")
		ProductIdContainerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.primary as List<ToplistPrimaryProduct?>?)
	}
}
