/*
 * Converts a ToplistProductsC object with a single "primary" key to and from JSON. It delegates
 * each array entry to ProductIdHolderAdapter and is reached from ToplistHolderAdapter through the
 * "toplist" field.
 */
package app.adapter

import app.eltator.PrimaryProductHolder
import app.eltator.ToplistProductsC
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
object PrimaryHolderAdapter : Adapter<ToplistProductsC> {
	val responseNames = listOf("primary")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToplistProductsC {
		var primary: List<PrimaryProductHolder?>? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// The result type List<PrimaryProductHolder?>? allows both the array and any entry
				// to be null. If the key repeats, the last value wins.
				0 -> primary = ProductIdHolderAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// If "primary" never matched, the result carries a null list.
		return ToplistProductsC(primary)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToplistProductsC) {
		writer.name("primary")
		ProductIdHolderAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.primary as List<PrimaryProductHolder?>?)
	}
}
