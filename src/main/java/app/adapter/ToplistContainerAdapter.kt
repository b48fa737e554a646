/*
 * Converts an EltatorToplist object with a single "toplist" key to and from JSON.
 * EltatorContainerAdapter reaches it through "eltator", it hands the nested value to
 * PrimaryContainerAdapter, and that adapter passes each product to ProductIdContainerAdapter.
 */
package app.adapter

import app.eltator.EltatorToplist
import app.eltator.Toplist
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "toplist" field.
 */
object ToplistContainerAdapter : Adapter<EltatorToplist> {
	val responseNames = listOf("toplist")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EltatorToplist {
		var toplist: Toplist? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// A JSON null or a missing "toplist" both leave toplist null. A repeated key
				// overwrites the earlier value.
				0 -> toplist = PrimaryContainerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return EltatorToplist(toplist)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EltatorToplist) {
		// The key is written on every call, even for a null value.
		writer.name("toplist")
		PrimaryContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.toplist)
	}
}
