/*
 * Converts an EltatorWithToplistB object with a single "toplist" key to and from JSON.
 * EltatorWrapperAdapter reaches it through "eltator", and it passes the nested value to
 * PrimaryWrapperAdapter, which decodes the "primary" product array via ProductIdWrapperAdapter.
 */
package app.adapter

import app.eltator.EltatorWithToplistB
import app.eltator.ToplistProductsB
import t5.Adapter
import t5.CustomScalarAdapters
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "toplist" field.
 */
object ToplistWrapperAdapter : Adapter<EltatorWithToplistB> {
	val responseNames = listOf("toplist")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EltatorWithToplistB {
		var toplist: ToplistProductsB? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// A JSON null or an absent "toplist" key both leave toplist null. A second key
				// replaces the first value read.
				0 -> toplist = PrimaryWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return EltatorWithToplistB(toplist)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EltatorWithToplistB) {
		// The key is written on every call, even when value.toplist is null.
		writer.name("toplist")
		PrimaryWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.toplist)
	}
}
